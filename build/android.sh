#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R and the resource apk with aapt.
# Maven puts no AAR on a class path; this runs in generate-sources (see pom.xml).
# Usage: android.sh BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
B=$1 FW=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/assets"
res=(-S "$ROOT/src/main/res") pkgs=stark.common.api
for aar in "$B"/aars/main/*.aar; do
  d="$B/aar/$(basename "$aar" .aar)"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not take the <id name="x"/> shorthand
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
# AARs that only the tests use (androidx.test:monitor and the like)
for aar in "$B"/aars/test/*.aar; do
  [ -f "$B/aars/main/$(basename "$aar")" ] && continue
  d="$B/aar/test-$(basename "$aar" .aar)"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/test-classes"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$FW" --extra-packages "$pkgs" -J "$B/generated-sources/r" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/assets
android_custom_package=mirror.cast.mobile
EOT
