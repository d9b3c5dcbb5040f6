#!/usr/bin/env python3
"""Android resource step of the Maven build (Maven has no AAR support of its own).

Takes the AARs that maven-dependency-plugin copied into target/aars/, unpacks each into
target/aars/<groupId>.<artifact>/ and
  1. merges their classes (classes.jar, libs/*.jar) into target/aar-classes.jar,
  2. copies their res/ into target/aar-res/, rewritten for Debian's aapt (API 29 framework),
  3. links src/main/res with them (aapt package): R.java for the app and for each library
     package into target/generated-sources/r, and target/android/resources.ap_,
  4. writes com/android/tools/test_config.properties, which Robolectric reads.
An AAR built against the old support library (material-dialogs 0.9) gets the support classes it names
pointed at their AndroidX successors, in its classes and layouts (what Jetifier does), and the AARs'
assets (the icon fonts) are linked in too.
Usage: android_resources.py <project dir> <target dir>
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "xyz.rentazo.app"

project, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, "aars")
app_res = os.path.join(project, "src", "main", "res")
manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")


def unpack():
    for f in sorted(os.listdir(aars)):
        if not f.endswith(".aar"):
            continue
        d = os.path.join(aars, f[:-4])
        with open(os.path.join(aars, f), "rb") as fh:
            digest = hashlib.sha1(fh.read()).hexdigest()
        marker = os.path.join(d, ".sha1")
        if os.path.isfile(marker) and open(marker).read() == digest:
            continue
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, f)) as z:
            z.extractall(d)
        jetify(d)
        with open(marker, "w") as fh:
            fh.write(digest)


# the support-library classes that the AARs here name, and their AndroidX successors
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
    ("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"),
    ("android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"),
    ("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"),
    ("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"),
    ("android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"),
]


def jetify_class(data):
    """The class file with the support names in its constant pool's strings replaced."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


def jetify(aar_dir):
    jar = os.path.join(aar_dir, "classes.jar")
    if not os.path.isfile(jar):
        return
    with zipfile.ZipFile(jar) as z:
        if not any(b"android/support/" in z.read(n) for n in z.namelist() if n.endswith(".class")):
            return
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, jetify_class(data) if info.filename.endswith(".class") else data)
    for root, _, files in os.walk(os.path.join(aar_dir, "res")):
        for f in files:
            if f.endswith(".xml"):
                path = os.path.join(root, f)
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                for old, new in SUPPORT_TO_ANDROIDX:
                    text = text.replace(old.replace("/", "."), new.replace("/", "."))
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)


def merge_assets():
    """The AARs' assets in one folder, for aapt's -A."""
    out = os.path.join(target, "aar-assets")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for name in sorted(os.listdir(aars)):
        src = os.path.join(aars, name, "assets")
        if os.path.isdir(src):
            shutil.copytree(src, out, dirs_exist_ok=True)
    return out


def merge_classes():
    out = os.path.join(target, "aar-classes.jar")
    jars = []
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        if not os.path.isdir(d):
            continue
        if os.path.isfile(os.path.join(d, "classes.jar")):
            jars.append(os.path.join(d, "classes.jar"))
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    if os.path.exists(out) and all(os.path.getmtime(j) < os.path.getmtime(out) for j in jars):
        return
    seen = set()
    with zipfile.ZipFile(out + ".tmp", "w", zipfile.ZIP_DEFLATED) as z:
        for j in jars:
            with zipfile.ZipFile(j) as src:
                for info in src.infolist():
                    if info.filename in seen or info.filename.upper().startswith("META-INF/MANIFEST"):
                        continue
                    seen.add(info.filename)
                    z.writestr(info, src.read(info.filename))
    os.replace(out + ".tmp", out)


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def api_level(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_styleables(text):
    def one(m):
        body, names = m.group(2), set()

        def attr(a):
            name = a.group(1)
            if name in names:
                return ""
            names.add(name)
            if name.startswith("android:"):
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?\bname="([^"]+)"(?:[^>]*?/>|[^>]*?>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one, text, flags=re.S)


def rewrite(text, macros, is_layout):
    text = MACRO.sub("", text)
    for name, value in macros.items():
        text = text.replace('"@macro/%s"' % name, '"%s"' % value).replace(">@macro/%s<" % name, ">%s<" % value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<attr name="android:lStar"[^>]*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if "<declare-styleable" in text:
        text = fix_styleables(text)
    if is_layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(name, src):
    dest = os.path.join(target, "aar-res", name)
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in os.listdir(src):
        d = os.path.join(src, folder)
        for f in os.listdir(d) if folder.startswith("values") else []:
            with open(os.path.join(d, f), encoding="utf-8") as fh:
                macros.update(dict(MACRO.findall(fh.read())))
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, t = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if f.endswith(".xml"):
                with open(s, encoding="utf-8") as fh:
                    text = rewrite(fh.read(), macros, folder.startswith("layout"))
                with open(t, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copy(s, t)
    return dest


def package_of(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def link():
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        if not os.path.isfile(os.path.join(d, "AndroidManifest.xml")):
            continue
        packages.append(package_of(d))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            res_dirs.append(copy_res(name, os.path.join(d, "res")))
    gen = os.path.join(target, "generated-sources", "r")
    out = os.path.join(target, "android")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    apk = os.path.join(out, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES, "-J", gen, "-F", apk, "-A", merge_assets(),
           "--extra-packages", ":".join(sorted(set(packages)))]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    # core's colour state lists read ColorStateListItem_android_lStar, an API 31 attr that the API 29
    # framework lacks: let it name the library's own lStar attr, which it reads as the fallback
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r"(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                         r"\1\n        public static final int ColorStateListItem_android_lStar = \2;", text)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)
    config = os.path.join(target, "android-test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                 % (apk, manifest, APP_PACKAGE))


unpack()
merge_classes()
link()
