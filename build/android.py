#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for; pom.xml runs this at generate-sources.

1. Unpacks each AAR that dependency:copy put in target/aar (target/aar-test for the tests):
   its classes.jar and libs/*.jar go into target/classes (target/test-classes), where both
   compilers and the tests find them (of META-INF only the .kotlin_module files, by which
   Kotlin finds the libraries' top-level functions).
2. Packages src/main/res, stubs/res (the stand-ins' resources), src/main/assets and every library's res/ with
   Debian's aapt against Android 10's framework-res.apk into target/resources.ap_, writes R.java
   for the app and for each library package into target/generated-sources/r, and the
   test_config.properties through which Robolectric reads them. That framework knows no
   attribute newer than API 29, so the copy of a library's res given to aapt leaves out the
   res folders for API 30 and later and the android:lStar attribute, and turns aapt2-only syntax (macro, short id tags, fraction dimens,
   forward @id references, formats on android: attributes) into aapt's. The styleables that
   lost android:lStar get it back in the generated R (the libraries read it on API 31 and later).
3. Copies the sources under src/main/java that build/kept-out.txt does not name into
   target/generated-sources/app, which both compilers read.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
STUB_PACKAGES = ["com.dylanc.viewbinding", "com.zhihu.matisse"]  # stand-ins whose R the code names
LSTAR = 0x01010647  # android.R.attr.lStar, API 31
lstar_styleables = set()


def unpack(aars, classes):
    # A fresh folder each build, so no class of a source now kept out lingers from an earlier one.
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, aars, "*.aar"))):
        out = aar[:-4]
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                            if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        libs.append(out)
    return libs


def newer_than_29(name):
    m = re.search(r"-v(\d+)$", name)
    return m is not None and int(m.group(1)) > 29


def library_res(lib, out):
    """A copy of lib's res/ that aapt links against the API 29 framework."""
    shutil.copytree(os.path.join(lib, "res"), out,
                    ignore=lambda _, names: [n for n in names if newer_than_29(n)])
    files = glob.glob(os.path.join(out, "*", "*.xml"))
    macros = {}
    for f in files:
        with open(f, encoding="utf-8") as h:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', h.read()))
    for f in files:
        with open(f, encoding="utf-8") as h:
            text = original = h.read()
        for block in re.findall(r'<declare-styleable name="(\w+)">((?:(?!</declare-styleable>).)*)', text, re.S):
            if '<attr name="android:lStar"' in block[1]:
                lstar_styleables.add(block[0])
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        if os.sep + "layout" in f:
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            with open(f, "w", encoding="utf-8") as h:
                h.write(text)


def package_name(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as h:
        return re.search(r'package="([^"]+)"', h.read()).group(1)


def resources(libs):
    res_copies = os.path.join(T, "aar-res")
    shutil.rmtree(res_copies, ignore_errors=True)
    dirs = [os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "stubs", "res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            dirs.append(os.path.join(res_copies, os.path.basename(lib)))
            library_res(lib, dirs[-1])
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
               "-F", apk, "-J", gen, "--extra-packages", ":".join(sorted({package_name(l) for l in libs} | set(STUB_PACKAGES)))]
    for d in dirs:
        command += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)
    for d, _, names in os.walk(gen):
        for n in names:
            restore_lstar(os.path.join(d, n))
    config = os.path.join(T, "generated-test-resources", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as h:
        h.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, "com.solvalin.videoconversion"))


def restore_lstar(r_java):
    """Puts android:lStar back into the styleables it was taken from, at its sorted place."""
    with open(r_java, encoding="utf-8") as h:
        text = h.read()
    for s in lstar_styleables:
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % s, text)
        if m is None:
            continue
        ids = sorted([int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))] + [LSTAR])
        at = ids.index(LSTAR)
        array = m.group(1) + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + m.group(3)
        text = text[:m.start()] + array + "\n        public static final int %s_android_lStar = %d;" % (s, at) + text[m.end():]
        shift = lambda v: v.group(0) if v.group(2) == "android_lStar" or int(v.group(3)) < at \
            else "%s%d;" % (v.group(1), int(v.group(3)) + 1)
        text = re.sub(r"(public static final int %s_(\w+) = )(\d+);" % s, shift, text)
    with open(r_java, "w", encoding="utf-8") as h:
        h.write(text)


def sources():
    with open(os.path.join(ROOT, "build", "kept-out.txt"), encoding="utf-8") as h:
        kept_out = {l.strip() for l in h if l.strip() and not l.startswith("#")}
    out = os.path.join(T, "generated-sources", "app")
    shutil.rmtree(out, ignore_errors=True)
    base = os.path.join(ROOT, "src", "main", "java")
    for d, _, names in os.walk(base):
        for n in names:
            path = os.path.relpath(os.path.join(d, n), ROOT)
            if path not in kept_out:
                dest = os.path.join(out, os.path.relpath(os.path.join(d, n), base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy(os.path.join(d, n), dest)


if __name__ == "__main__":
    libs = unpack("aar", os.path.join(T, "classes"))
    unpack("aar-test", os.path.join(T, "test-classes"))
    resources(libs)
    sources()
