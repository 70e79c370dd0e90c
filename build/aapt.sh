#!/bin/bash
# Packages the manifest, res and assets with Debian's aapt into OUT/resources.ap_, makes R.java in
# OUT/generated-sources/aapt and writes the test_config.properties that points Robolectric at them.
# Usage: build/aapt.sh OUT   (run by Maven in generate-sources)
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
font=/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf
icons=/usr/share/fonts/truetype/font-awesome/fontawesome-webfont.ttf
framework=/usr/share/android-framework-res/framework-res.apk
assets=$out/merged-assets
config=$out/generated-test-resources/aapt/com/android/tools

rm -rf "$assets" "$out/extra-assets"
mkdir -p "$assets" "$out/extra-assets/assets" "$out/generated-sources/aapt" "$config"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets/"; fi
for name in Regular $(seq -f 'font_%g' 1 20); do cp "$font" "$assets/$name.ttf"; done
# The icon font of the glyph buttons (layouts view_ui and azan_settings: typeface=fontawesome-webfont.ttf).
cp "$icons" "$assets/"

aapt package -f -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -A "$assets" \
  -I "$framework" -F "$out/resources.ap_" -J "$out/generated-sources/aapt" -m
# The app's own Manifest.java (first commit) already holds the permission constant.
rm -f "$out/generated-sources/aapt/com/ixdeto/SurvivalShip/Manifest.java"

# aapt refuses asset names that differ only in case, so regular.ttf is added after Regular.ttf.
cp "$font" "$out/extra-assets/assets/regular.ttf"
(cd "$out/extra-assets" && aapt add "$out/resources.ap_" assets/regular.ttf > /dev/null)
cp "$font" "$assets/regular.ttf"

cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.ixdeto.SurvivalShip
PROPS
