/*
 * Declares an empty class with no members or behaviour.
 */
package com.gardelix.gardelix.model.provider;

public class FirebaseProvider {
}
