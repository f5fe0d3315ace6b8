#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs in target/aar, puts their classes on the class
# path (target/classes) and makes R for the app and each library, and target/resources.ap_, with
# Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"
LIBRES=""
PKGS=""
for aar in "$T"/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$T/classes"
  fi
  if [ -d "$dir/res" ]; then
    LIBRES="$LIBRES -S $dir/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res $LIBRES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
