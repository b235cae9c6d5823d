#!/usr/bin/env bash
# Unpacks every AAR in <builddir>/aar-files to <builddir>/aar/<name>/ and merges all their
# classes.jar (and libs/*.jar) into <builddir>/android-classes.jar for the app's class path.
set -euo pipefail
out=$1
rm -rf "$out/aar" "$out/merged"
mkdir -p "$out/aar" "$out/merged"
for f in "$out"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$out/aar/$name
  mkdir -p "$d"
  (cd "$d" && unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out/merged" && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  done
done
python3 "$(dirname "$0")/jetify.py" "$out/merged" "$out/aar"
rm -f "$out/android-classes.jar"
(cd "$out/merged" && jar cf "$out/android-classes.jar" .)
