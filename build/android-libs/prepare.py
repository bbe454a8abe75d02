#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aar:
- their classes.jar and libs/*.jar into <target>/classes (this module's jar), service files merged;
- their res/ into <target>/aar-res/<name>/res, rewritten where Debian's aapt (v1) rejects aapt2's output;
- their manifest packages into <target>/aar-res/packages.txt (aapt's --extra-packages), with each R.txt.
Usage: python3 prepare.py <target>
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "aar-res")
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(res_out, exist_ok=True)
SKIP = re.compile(r"^(META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA|EC)|versions/.*)|module-info\.class|.*/)$")
services = {}

def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if SKIP.match(name):
                continue
            if name.startswith("META-INF/services/"):
                services.setdefault(name, []).append(jar.read(name).decode())
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))

def inline_macros(values, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), values)

def sanitize_values(text, macros):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", text)
    text = inline_macros(text, macros)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr )", m.group(0)):
            am = re.match(r'<attr\b[^>]*?\bname="([^"]+)"', line)
            if am:
                if am.group(1) in seen:
                    continue
                seen.add(am.group(1))
                if am.group(1).startswith("android:"):
                    line = re.sub(r'^(<attr\b[^>]*?)\s+format="[^"]*"', r"\1", line, count=1)
            out.append(line)
        return "".join(out)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, text, flags=re.S)

packages = []
for aar in sorted(os.listdir(os.path.join(target, "aar"))):
    with zipfile.ZipFile(os.path.join(target, "aar", aar)) as z:
        names = z.namelist()
        if "classes.jar" in names:
            unpack_jar(z.read("classes.jar"))
        for n in names:
            if n.startswith("libs/") and n.endswith(".jar"):
                unpack_jar(z.read(n))
        manifest = z.read("AndroidManifest.xml").decode() if "AndroidManifest.xml" in names else ""
        pm = re.search(r'package="([^"]+)"', manifest)
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res or not pm:
            continue
        packages.append(pm.group(1))
        base = os.path.join(res_out, aar[:-4])
        os.makedirs(base, exist_ok=True)
        with open(os.path.join(base, "package.txt"), "w") as f:
            f.write(pm.group(1))
        if "R.txt" in names:
            with open(os.path.join(base, "R.txt"), "wb") as f:
                f.write(z.read("R.txt"))
        macros = {}
        for n in res:
            if n.startswith("res/values"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode()):
                    macros[m.group(1)] = m.group(2).strip()
        for n in res:
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode()
                if n.startswith("res/values"):
                    text = sanitize_values(text, macros)
                else:
                    text = inline_macros(text, macros).replace('"@id/', '"@+id/')
                data = text.encode()
            path = os.path.join(base, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)

for name, parts in services.items():
    path = os.path.join(classes, name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(p.strip() for p in parts) + "\n")
with open(os.path.join(res_out, "packages.txt"), "w") as f:
    f.write(":".join(sorted(set(packages))))
print(f"prepare.py: {len(os.listdir(os.path.join(target, 'aar')))} AARs, {len(packages)} with resources")
