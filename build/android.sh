#!/usr/bin/env bash
# Unpacks the AARs Maven copied into target/ and makes R with Debian's aapt (see pom.xml).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # $1 aar, $2 folder to unzip to, $3 classes folder
  mkdir -p "$2" && unzip -qo "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do unzip -qo "$j" -x 'META-INF/*' -d "$3"; done
}
res=() pkgs=()
for a in $(cd $T/aars && find . -name '*.aar'); do
  d=$T/aar/${a%.aar}
  unpack $T/aars/$a $d $T/classes
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
for a in $(cd $T/test-aars && find . -name '*.aar'); do
  [ -f $T/aars/$a ] || unpack $T/test-aars/$a $T/aar/test/${a%.aar} $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_ \
  --custom-package com.alvibex.whatsappgroup --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.alvibex.whatsappgroup
P
