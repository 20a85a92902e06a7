#!/usr/bin/env bash
# Fetches the libraries named in libs.txt (one group:artifact:version[:aar] [test|plugin] a line,
# each taken flat), puts their classes on the class paths (target/classes, target/test-classes),
# and makes R for com.weldelix and every library package with Debian's aapt.
# Maven runs it in the initialize phase; run by hand it needs no arguments.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/classes" "$T/test-classes" "$T/generated-sources" "$T/kaptStubs" "$T/kapt" "$T/aar"
mkdir -p "$T/libs" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"

{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
  while read -r coord kind; do
    IFS=: read -r g a v type <<< "$coord"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${type:-jar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < libs.txt
  echo '</dependencies></project>'
} > "$T/libs/pom.xml"
mvn -q -B -f "$T/libs/pom.xml" dependency:copy-dependencies -DoutputDirectory="$T/libs/files"

packages=() res_dirs=()
while read -r coord kind; do
  IFS=: read -r g a v type <<< "$coord"
  file="$T/libs/files/$a-$v.${type:-jar}"
  case "$kind" in test) dest=$T/test-classes ;; plugin) continue ;; *) dest=$T/classes ;; esac
  if [ "${type:-jar}" = aar ]; then
    dir=$T/aar/$g.$a
    mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
      res_dirs+=(-S "$dir/res")
    fi
  else
    unzip -qo "$file" -d "$dest"
  fi
done < libs.txt

find "$T/classes" "$T/test-classes" -name module-info.class -delete
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_dirs[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.weldelix
EOF
