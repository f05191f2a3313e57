#!/bin/bash
# Puts the AARs (copied to target/aar by maven-dependency-plugin) on the class path and links the
# resources with Debian's aapt: target/resources.ap_ for Robolectric, R classes for the app's package
# and for each library package, and the test_config.properties Robolectric reads.
# Run from the project root (mvn generate-sources does). APP_RES may name another app res folder.
set -euo pipefail
APP_RES=${APP_RES:-src/main/res}
PKG=com.gardelix.gardelix
X=target/aar-x GEN=target/generated-sources/r SYM=target/r-symbols
rm -rf "$X" "$GEN" "$SYM"
mkdir -p "$X" "$GEN" "$SYM" target/classes target/test-classes/com/android/tools

# Declares every @+id/ of a res tree in a values file of $2: aapt v1 fails on an @id/ used before its @+id/.
declare_ids() {
  mkdir -p "$2/values"
  { echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_]+' "$1" || true; } | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
    echo '</resources>'; } > "$2/values/aapt-ids.xml"
}

res_args=(-S "$APP_RES")
for aar in target/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 knows no <id name="x"/> and takes no format for an android: attribute in a styleable.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|' \
      -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|' \
      -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|' {} +
    declare_ids "$d/res" "$d/res"
    res_args+=(-S "$d/res")
  fi
done
[ -d "$APP_RES" ] && declare_ids "$APP_RES" target/app-ids && res_args+=(-S target/app-ids)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" --output-text-symbols "$SYM" \
  -F target/resources.ap_

# Compact R classes for the library packages: their own symbols (R.txt) with the app's linked values.
for d in "$X"/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = "$PKG" ] || cat "$d/R.txt" >> "$SYM/lib-$p.txt"
done
for f in "$SYM"/lib-*.txt; do
  p=${f#"$SYM"/lib-}; p=${p%.txt}
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = $1 " " $3 " = " v; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ { body[$2] = body[$2] "    public static final " val[$2 " " $3] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "$SYM/R.txt" "$f" > "$GEN/${p//.//}/R.java"
done

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$PKG
PROPS
