/*
 * Base activity that inflates a subclass's layout with data binding during onCreate and keeps that
 * binding for getBinding().
 */
package com.gardelix.gardelix.core;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBindingActivity<Binding extends ViewDataBinding> extends AppCompatActivity {

    private Binding mBinding;

    /**
     * Null until onCreate has run.
     */
    protected Binding getBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after the platform's onCreate and replaces the content view with getResourceId()'s
        // layout.
        mBinding = DataBindingUtil.setContentView(this, getResourceId());
    }

    protected abstract int getResourceId();

}
