# Packages src/main/res with the libraries' resources through Debian's aapt (target/app.apk) and
# puts each aar's classes, the libraries' R classes and Robolectric's test config on the class path.
set -e
cd target
rm -rf aar gen
mkdir -p gen classes/com/android/tools
res= packages=
for aar in aars/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    python3 -m zipfile -e "$aar" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && python3 -m zipfile -e "$jar" classes
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 reads no <id name="x"/> in values
        sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dir"/res/values/values.xml 2>/dev/null || true
        res="$res -S $dir/res"
    fi
    [ -s "$dir/R.txt" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen --extra-packages "${packages#:}"
# R.java in src/main/java is the app's R
rm -r gen/com/quadavio
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quadavio.modssofin\n' \
    "$PWD/../src/main/AndroidManifest.xml" "$PWD/app.apk" > classes/com/android/tools/test_config.properties
# the settings server stand-in's key pair, trusted by the tests, and the name it serves
[ -f settings.p12 ] || keytool -genkeypair -keystore settings.p12 -storetype PKCS12 -storepass changeit -alias settings \
    -keyalg RSA -dname CN=modsconfig.example -ext SAN=dns:modsconfig.example -validity 3650
echo "127.0.0.1 modsconfig.example localhost" > hosts
