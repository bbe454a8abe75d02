#!/usr/bin/env python3
"""Writes the dependencies of build/android-libs/pom.xml: a flat list of every library the app needs, each at one version.

Maven can't resolve the androidx graph as published (hard ranges, AARs named with no type, Gradle-only parents),
so this walks the POMs itself: `[x]` is taken as x, the highest version of each group:artifact wins (unless pinned
below), and each dependency is written with its own dependencies excluded.
Usage: python3 build/resolve-deps.py   (reads ROOTS and PINS below; fetches POMs from Maven Central)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")

ROOTS = """
androidx.core:core-ktx:1.13.1 androidx.appcompat:appcompat:1.7.0 androidx.activity:activity-ktx:1.9.3
androidx.activity:activity-compose:1.9.3 androidx.fragment:fragment-ktx:1.8.5
androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
androidx.lifecycle:lifecycle-livedata-ktx:2.8.7 androidx.lifecycle:lifecycle-process:2.8.7
androidx.lifecycle:lifecycle-service:2.8.7 androidx.lifecycle:lifecycle-common-java8:2.8.7
androidx.constraintlayout:constraintlayout:2.1.4 androidx.recyclerview:recyclerview:1.3.2
androidx.cardview:cardview:1.0.0 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
androidx.viewpager2:viewpager2:1.1.0 androidx.coordinatorlayout:coordinatorlayout:1.2.0
androidx.localbroadcastmanager:localbroadcastmanager:1.1.0 androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1
androidx.work:work-runtime-ktx:2.9.1 androidx.paging:paging-runtime-ktx:3.3.6
androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:databinding-adapters:9.0.0
androidx.databinding:viewbinding:9.0.0 androidx.browser:browser:1.8.0
androidx.camera:camera-core:1.5.3 androidx.camera:camera-camera2:1.5.3 androidx.camera:camera-lifecycle:1.5.3
androidx.camera:camera-view:1.5.3
androidx.compose.runtime:runtime-android:1.7.6 androidx.compose.ui:ui-android:1.7.6
androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.material:material-android:1.7.6
androidx.compose.material3:material3-android:1.3.1 androidx.compose.animation:animation-android:1.7.6
androidx.compose.ui:ui-tooling-preview-android:1.7.6 androidx.compose.material:material-icons-core-android:1.7.6
com.google.android.material:material:1.12.0 com.google.dagger:hilt-android:2.56.2
com.github.bumptech.glide:glide:4.16.0 com.facebook.shimmer:shimmer:0.5.0 de.hdodenhof:circleimageview:3.1.0
com.jakewharton.timber:timber:5.0.1 com.google.code.gson:gson:2.10.1
com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0
com.google.zxing:core:3.5.3 me.dm7.barcodescanner:zxing:1.9.8
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.8.1 org.greenrobot:eventbus:3.3.1
com.mapbox.mapboxsdk:mapbox-android-sdk:9.2.0 com.mapbox.mapboxsdk:mapbox-sdk-geojson:5.8.0
com.google.android.gms:play-services-location:21.0.1 com.google.android.gms:play-services-maps:18.0.2
com.google.android.gms:play-services-base:18.1.0 com.google.android.play:app-update:2.1.0
com.google.android.play:app-update-ktx:2.1.0
com.kizitonwose.calendar:view:2.5.0 com.kizitonwose.calendar:core:2.5.0
com.google.firebase:firebase-messaging:24.0.1 com.google.firebase:firebase-config:21.5.0
com.google.accompanist:accompanist-pager-indicators:0.30.1 com.github.gcacace:signature-pad:1.3.1
androidx.test:monitor:1.7.2 androidx.test:core:1.6.1
""".split()

# one version per family: a key "group:artifact" names one library, "group" or "group:prefix*" a family
PINS = {
    "org.jetbrains.kotlin": "2.1.21", "org.jetbrains.kotlinx:kotlinx-coroutines*": "1.8.1",
    "androidx.lifecycle": "2.8.7", "androidx.compose.runtime": "1.7.6", "androidx.compose.ui": "1.7.6",
    "androidx.compose.foundation": "1.7.6", "androidx.compose.animation": "1.7.6", "androidx.compose.material": "1.7.6",
    "androidx.room": "2.6.1", "androidx.sqlite": "2.4.0", "androidx.databinding": "9.0.0", "androidx.work": "2.9.1",
    "androidx.annotation:annotation": "1.8.1", "androidx.annotation:annotation-jvm": "1.8.1",
    "com.google.dagger": "2.56.2", "com.squareup.okhttp3": "4.12.0", "androidx.core:core": "1.13.1",
    "androidx.core:core-ktx": "1.13.1", "androidx.activity": "1.9.3", "androidx.fragment": "1.8.5",
    "androidx.appcompat": "1.7.0",
}
# what the app does not take (compile-time only, or supplied by the host)
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-(stdlib-common|stdlib-jdk7|stdlib-jdk8|android-extensions-runtime)"
                  r"|com\.google\.android:android$|com\.google\.errorprone|org\.checkerframework|com\.google\.j2objc"
                  r"|org\.codehaus\.mojo:animal-sniffer|.*:.*-bom$|androidx\.test\.(espresso|ext)|com\.mapbox\.mapboxsdk:mapbox-android-accounts)")

def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data

def vkey(v):
    return [(int(p) if p.isdigit() else -1, p) for p in re.split(r"[.\-]", v)]

def pinned(g, a):
    ga = f"{g}:{a}"
    return PINS.get(ga) or next((v for k, v in PINS.items() if k == g or (k.endswith("*") and ga.startswith(k[:-1]))), None)

NS = "{http://maven.apache.org/POM/4.0.0}"
poms = {}
def pom(g, a, v):
    key = (g, a, v)
    if key in poms:
        return poms[key]
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if data is None:
        poms[key] = None
        return None
    root = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'xmlns="http://maven.apache.org/POM/4.0.0"', data, count=1))
    t = lambda e, n: (e.findtext(NS + n) or "").strip() if e is not None else ""
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pp:
            props.update(pp["props"]); mgmt.update(pp["mgmt"])
    g2 = t(root, "groupId") or t(par, "groupId"); v2 = t(root, "version") or t(par, "version")
    props.update({"project.groupId": g2, "project.version": v2, "pom.version": v2, "version": v2,
                  "project.parent.version": t(par, "version")})
    for p in (root.find(NS + "properties") or []):
        props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    dm = root.find(NS + "dependencyManagement")
    for d in (dm.find(NS + "dependencies") if dm is not None and dm.find(NS + "dependencies") is not None else []):
        dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
        if t(d, "scope") == "import":
            bp = pom(dg, da, dv)
            if bp: mgmt.update({k: v for k, v in bp["mgmt"].items() if k not in mgmt})
        else:
            mgmt[(dg, da)] = dv
    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = t(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or t(d, "optional") == "true":
            continue
        dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
        dv = sub(t(d, "version")) or mgmt.get((dg, da), "")
        deps.append((dg, da, dv, sub(t(d, "type")) or "jar"))
    res = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": t(root, "packaging") or "jar"}
    poms[key] = res
    return res

def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)[,\])]", v)
    return m.group(1).strip() if m and m.group(1).strip() else v.strip("[]()").split(",")[-1].strip()

best = {}
todo = []
def want(g, a, v):
    if SKIP.match(f"{g}:{a}") or not v:
        return
    v = pinned(g, a) or clean(v)
    if (g.startswith("androidx.") or g.startswith("org.jetbrains.kotlinx")) and not re.search(r"-(android|jvm)$", a):
        for suffix in ("-android", "-jvm"):
            if pom(g, a + suffix, v):
                want(g, a + suffix, v)
                break
    cur = best.get((g, a))
    if cur is None or vkey(v) > vkey(cur):
        best[(g, a)] = v
        todo.append((g, a, v))

for r in ROOTS:
    g, a, v = r.split(":")
    want(g, a, v)
while todo:
    g, a, v = todo.pop()
    if best[(g, a)] != v:
        continue
    p = pom(g, a, v)
    if p is None:
        print(f"missing: {g}:{a}:{v}", file=sys.stderr)
        continue
    for dg, da, dv, _ in p["deps"]:
        want(dg, da, dv)

out = []
for (g, a), v in sorted(best.items()):
    p = pom(g, a, v)
    if p is None:
        continue
    pk = p["packaging"]
    typ = "aar" if pk == "aar" or (pk not in ("jar", "bundle", "pom") and fetch(
        f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar")) else "jar"
    if pk == "pom":
        if fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar"): typ = "aar"
        elif fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"): typ = "jar"
        else: continue
    out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
               f"<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
               f"</exclusion></exclusions></dependency>")
path = os.path.join(os.path.dirname(os.path.abspath(__file__)), "android-libs", "pom.xml")
text = open(path).read()
begin, end = text.index("<!-- deps:begin -->"), text.index("<!-- deps:end -->")
text = text[:begin] + "<!-- deps:begin -->\n  <dependencies>\n" + "\n".join(out) + "\n  </dependencies>\n  " + text[end:]
open(path, "w").write(text)
print(f"{len(out)} libraries -> {path}")
