#!/usr/bin/env bash
# Run by Maven (generate-sources). Puts the classes of the unpacked AARs on the class path,
# makes R and the resource package with Debian's aapt, and writes the files the tests need to
# reach the backend stand-in (hosts file, trust store). Argument: the address the stand-in uses.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
IP=${1:-127.0.0.1}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

missing=()
command -v aapt >/dev/null || missing+=(aapt)
[ -f "$FRAMEWORK" ] || missing+=(android-framework-res)
command -v unzip >/dev/null || missing+=(unzip)
if [ ${#missing[@]} -gt 0 ]; then
  apt-get update -qq >/dev/null && apt-get install -y -qq "${missing[@]}" >/dev/null
fi

mkdir -p $T/aars
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d $T/aars/$name ] || unzip -qo "$aar" -d $T/aars/$name
done

# 1. Classes of every AAR: main ones into target/classes, Robolectric's test ones into test-classes.
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r
for dir in $T/aars/*/; do
  name=$(basename "$dir")
  out=$T/classes
  case "$name" in monitor|espresso-idling-resource) out=$T/test-classes ;; esac
  if [ ! -f "$dir/.unpacked" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$out"
    done
    touch "$dir/.unpacked"
  fi
done

# 2. Resources of every AAR, copied and fixed for aapt 1.
res_args=()
packages=()
for dir in $T/aars/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ "$(ls -A "$dir/res")" ]; then
    dest=$T/aar-res/$name
    if [ ! -d "$dest" ]; then
      cp -r "$dir/res" "$dest"
      find "$dest" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
      find "$dest" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$dest")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# 3. R for the app and its libraries, and the resource package Robolectric loads.
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.evdatia.hkgt_app
EOF

# 4. The backend stand-in's hosts file and trust store: every host name the app calls goes to $IP.
S=$T/standin
mkdir -p $S/data
hosts=$(grep -rhoE 'https://[a-z0-9.-]+' src/main/java | sed 's#https://##' | sort -u)
: > $S/hosts.new
for h in $hosts localhost; do echo "$IP $h" >> $S/hosts.new; done
if ! cmp -s $S/hosts.new $S/hosts || [ ! -f $S/keystore.jks ]; then
  mv $S/hosts.new $S/hosts
  rm -f $S/keystore.jks $S/truststore.jks $S/standin.cer
  san=$(for h in $hosts localhost; do printf 'dns:%s,' "$h"; done)
  keytool -genkeypair -keystore $S/keystore.jks -storepass changeit -keypass changeit \
    -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
    -ext "san=${san%,}" >/dev/null 2>&1
  keytool -exportcert -keystore $S/keystore.jks -storepass changeit -alias standin \
    -file $S/standin.cer >/dev/null 2>&1
  keytool -importcert -noprompt -keystore $S/truststore.jks -storepass changeit \
    -alias standin -file $S/standin.cer >/dev/null 2>&1
fi
rm -f $S/hosts.new
