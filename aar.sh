#!/bin/sh
# Run by Maven (generate-sources) after copy-dependencies put the AARs in target/aar: each AAR's
# classes.jar goes into target/classes, its res/ to aapt, which writes R for the app and for each
# library and the resource package that Robolectric loads (named in test_config.properties).
set -e
cd target
res= pkgs=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F app.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/app.ap_
android_custom_package=com.apps.uearbic_alksakybord
PROPS
