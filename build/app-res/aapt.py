#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1): src/main/res first, then each AAR's sanitised res/.
Writes <out>/r (R.java of the app package, of each AAR package and of the project packages named in
EXTRA_PACKAGES) and <out>/resources.ap_ (what Robolectric reads).
Usage: python3 aapt.py <project root> <android-libs target> <out>
"""
import os, re, shutil, subprocess, sys

# project packages whose R class the tree lacks (the others keep the tree's R.java, ids pinned by public.xml)
EXTRA_PACKAGES = ["com.cyvalix.mobile.cyvalixCore", "com.cyvalix.mobile.cyvalix_ui",
                  "com.cyvalix.mobile.fc_pagebuilder", "com.cyvalix.mobile.fc_module_android"]

PROJECT = set(EXTRA_PACKAGES + ["com.cyvalix.mobile.cyvalixPortal"])
root, libs, out = sys.argv[1:4]
apk = os.path.join(out, "resources.ap_")
inputs = [os.path.join(root, "src/main/AndroidManifest.xml"), os.path.join(libs, "aar-res", "packages.txt"), __file__]
inputs += [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(root, "src/main/res")) for f in fs]
inputs += [d for d, _, _ in os.walk(os.path.join(root, "src/main/res"))]
if os.path.exists(apk) and os.path.getmtime(apk) > max(os.path.getmtime(p) for p in inputs):
    print("aapt.py: resources up to date")
    sys.exit(0)
shutil.rmtree(os.path.join(out, "r"), ignore_errors=True)
os.makedirs(os.path.join(out, "r"), exist_ok=True)
aar_res = os.path.join(libs, "aar-res")
packages = open(os.path.join(aar_res, "packages.txt")).read().strip().split(":")
res_dirs = [os.path.join(root, "src/main/res")] + sorted(
    os.path.join(aar_res, d, "res") for d in os.listdir(aar_res) if os.path.isdir(os.path.join(aar_res, d, "res")))
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", os.path.join(libs, "android-all-14.jar"),
       "--extra-packages", ":".join(p for p in packages + EXTRA_PACKAGES if p != "com.cyvalix.mobile.cyvalixPortal"),
       "-J", os.path.join(out, "r"), "-F", os.path.join(out, "resources.ap_")]
for d in res_dirs:
    cmd += ["-S", d]
if subprocess.run(cmd).returncode:
    sys.exit(1)

def strip_comments(r_java):
    text = re.sub(r"/\*.*?\*/", "", open(r_java).read(), flags=re.S)
    return [l + "\n" for l in text.splitlines() if l.strip()]

# each library's R keeps only the symbols of its R.txt, as in a Gradle build
def keep_only(r_java, symbols):
    out, kind, skipping = [], None, False
    for line in strip_comments(r_java):
        s = line.strip()
        if skipping:
            skipping = not s.endswith("};")
            continue
        m = re.match(r"public static final class (\w+) \{", s)
        if m:
            kind = m.group(1)
        f = re.match(r"public static final int(\[\])? (\w+)\s*=", s)
        if f and (kind, f.group(2)) not in symbols:
            skipping = bool(f.group(1)) and not s.endswith("};")
            continue
        out.append(line)
    open(r_java, "w").writelines(out)  # out is read in full before the file is rewritten

for d in os.listdir(aar_res):
    r_txt = os.path.join(aar_res, d, "R.txt")
    if os.path.exists(r_txt):
        package = open(os.path.join(aar_res, d, "package.txt")).read().strip()
        symbols = {tuple(l.split()[1:3]) for l in open(r_txt) if l.strip()}
        r_java = os.path.join(out, "r", *package.split("."), "R.java")
        if os.path.exists(r_java) and package not in PROJECT:
            keep_only(r_java, symbols)
for package in PROJECT:
    r_java = os.path.join(out, "r", *package.split("."), "R.java")
    lines = strip_comments(r_java)
    open(r_java, "w").writelines(lines)
