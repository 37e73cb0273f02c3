# Makes R (one set of ids for the app, the view library and the aars) and target/res.apk with
# Debian's aapt, and puts the aars' classes on the compile classpath. Called by the pom with the
# aar files.
set -e
cd target
rm -rf aar gen
mkdir -p aar gen classes
res="" packages="com.example.customprogressview"
for aar in "$@"; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "aar/$name"
    [ -f "aar/$name/classes.jar" ] && unzip -qo "aar/$name/classes.jar" -d classes -x 'META-INF/*'
    [ -d "aar/$name/res" ] && res="$res -S aar/$name/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$name/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -J gen -F res.apk --extra-packages "$packages"
javac -nowarn -d classes $(find gen -name R.java)
