#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and links the app's resources into R with
# Debian's aapt; writes the config that points Robolectric at the manifest and the resources.
# Called by the pom: build-resources.sh <build dir> <project dir> <framework-res.apk>
set -euo pipefail
target=$1; base=$2; framework=$3
cd "$target"
mkdir -p generated-sources/r classes test-classes/com/android/tools
for kind in main test; do
  out=classes; [ $kind = test ] && out=test-classes
  for a in aar/$kind/*.aar; do
    [ -e "$a" ] || continue
    d="${a%.aar}"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d $out; fi
    done
  done
done
res=(); pkgs=''
for d in aar/main/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs${pkgs:+:}$p"; fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" --extra-packages "$pkgs" \
  -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.melrolix.mine\n' \
  "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
