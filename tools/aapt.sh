#!/usr/bin/env bash
# Runs aapt (v1) once for the app's res/ plus every unpacked AAR's res/, against Debian's
# API-29 framework-res.apk. Produces, with ONE set of resource ids:
#   <out>/generated-sources/aapt/**/R.java   R for the app package, each AAR package and each
#                                            extra module package (--extra-packages)
#   <out>/aapt/R.txt                         text symbols
#   <out>/aapt/resources.ap_                 binary resource apk with the app's assets (for Robolectric)
#
# Usage: aapt.sh <app-root> <builddir> <aar-root> <extra-module-packages, colon separated>
#   Every AAR unpacked under <aar-root> is taken; overlay priority after the app's own res (first
#   wins): material and appcompat first, then the rest by name.
set -euo pipefail
base=$1; out=$2; aars=$3; extra=$4; shift 4
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

gen=$out/generated-sources/aapt
norm=$out/aar-res
rm -rf "$gen" "$out/aapt" "$norm"
mkdir -p "$gen" "$out/aapt" "$norm"

res_args=(-S "$base/src/main/res")
ordered=(material appcompat appcompat-resources)
for d in $(ls "$aars" | sort); do case " ${ordered[*]} " in *" $d "*) ;; *) ordered+=("$d");; esac; done
for id in "${ordered[@]}"; do
  d=$aars/$id
  [ -f "$d/AndroidManifest.xml" ] || { echo "missing unpacked AAR: $d" >&2; exit 1; }
  if [ -d "$d/res" ]; then
    # AAR res/ is written for AAPT2; rewrite two constructs aapt v1 rejects:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/> -> <attr name="android:x"/> (v1: "already defined")
    cp -r "$d/res" "$norm/$id"
    find "$norm/$id" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1 also rejects a layout's "@id/x" when x is only created later ("@+id/x" further
    # down or in another file), which AAPT2 accepts (material 1.3/1.4 do this): declare them.
    if ls -d "$norm/$id"/layout* >/dev/null 2>&1; then
      mkdir -p "$norm/$id/values"
      { echo '<resources>'
        { grep -rhoE '@id/[A-Za-z0-9_.]+' "$norm/$id"/layout* || true; } | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
        echo '</resources>'; } > "$norm/$id/values/aapt1_forward_ids.xml"
    fi
    res_args+=(-S "$norm/$id")
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ]; then extra="$extra:$pkg"; fi
done
extra=${extra#:}

cmd=(aapt package -f -m
  --auto-add-overlay
  -M "$base/src/main/AndroidManifest.xml"
  -I "$framework"
  "${res_args[@]}"
  -A "$base/src/main/assets"
  -J "$gen"
  --extra-packages "$extra"
  --output-text-symbols "$out/aapt"
  -F "$out/aapt/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt/command.txt"
"${cmd[@]}" || { echo "aapt failed: $(cat "$out/aapt/command.txt")" >&2; exit 1; }
