#!/usr/bin/env bash
# Build step run by Maven (generate-sources), in place of the Android SDK's resource tools:
# unpacks the AARs that Maven copied into target/aars (classes into target/classes, res rewritten
# so that Debian's aapt v1 reads it), compiles src/main/res with them into target/resources.ap_,
# generates the libraries' R classes, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
APP_PACKAGE=com.lanvatro.projectorremote
rm -rf "$T/aar" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
res=()
packages=()
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    # sdp-android's classes.jar is empty: unzip's warning (exit 1) is not an error
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -d "$T/classes" || [ $? -le 1 ]; }
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    [ -d "$d/res" ] || continue
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
        s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
        s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
        s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res+=(-S "$d/res")
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
# test-only AARs (androidx.test's monitor, which Robolectric calls): classes only
for aar in "$T"/test-aars/*.aar; do
    unzip -q -o -p "$aar" classes.jar > "$T/test-aar.jar"
    unzip -q -o "$T/test-aar.jar" -d "$T/test-classes" || [ $? -le 1 ]
done
rm -f "$T/test-aar.jar" "$T/test-classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${packages[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# the app's R is the committed src/main/java/.../R.java
rm -f "$T/generated-sources/aapt/${APP_PACKAGE//.//}/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
PROPS
