#!/usr/bin/env python3
"""Makes R with Debian's aapt from src/main/res and every library's res (argv[1]: the module's target
dir, holding aars.txt). Writes generated-sources/r and resources.ap_ (with src/main/assets)."""
import os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
root = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
assets = os.path.join(root, "src", "main", "assets")
r_dir = os.path.join(target, "generated-sources", "r")
libs = os.path.join(target, "aar-res")

aars = sorted(p for p in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep) if p.endswith(".aar"))
stamp = os.path.join(libs, ".aars")
if not (os.path.exists(stamp) and open(stamp).read() == "\n".join(aars)):
    known = set(re.findall(r"android:attr/(\w+)", subprocess.run(
        ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(libs, name)
        with zipfile.ZipFile(aar) as z:
            for e in z.namelist():
                if (e.startswith("res/") and not e.endswith("/")) or e in ("R.txt", "AndroidManifest.xml"):
                    z.extract(e, d)
        for dd in os.listdir(os.path.join(d, "res")) if os.path.isdir(os.path.join(d, "res")) else []:
            if re.search(r"-v(3\d)\b", dd):  # newer than the framework aapt knows (API 29)
                shutil.rmtree(os.path.join(d, "res", dd))
        macros = {}
        for dd, _, fs in sorted(os.walk(os.path.join(d, "res")), key=lambda w: "/values" not in w[0]):
            for f in fs:
                if not f.endswith(".xml"):
                    continue
                p = os.path.join(dd, f)
                s = open(p, encoding="utf-8").read()
                t = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', s)
                t = re.sub(r"\s(android:(\w+))=\"[^\"]*\"", lambda m: "" if m.group(2) not in known else m.group(0), t)
                t = re.sub(r"<item name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                           lambda m: "" if m.group(1) not in known else m.group(0), t)
                t = re.sub(r"<attr [^>]*name=\"android:(\w+)\"[^>]*/>",
                           lambda m: "" if m.group(1) not in known else f'<attr name="android:{m.group(1)}"/>', t)
                for name, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", t):
                    macros[name] = value
                t = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", t)
                t = re.sub(r"<dimen name=\"(\w+)\">([\d.]+%)</dimen>", r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = re.sub(r"\"@id/", "\"@+id/", t)
                t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)
    open(stamp, "w").write("\n".join(aars))

packages, res_dirs = [], []
for aar in aars:
    d = os.path.join(libs, os.path.basename(aar)[:-4])
    if os.path.isdir(os.path.join(d, "res")):
        res_dirs.append(os.path.join(d, "res"))
    rtxt = os.path.join(d, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
        if pkg not in packages:
            packages.append(pkg)
os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
       "-S", app_res]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", r_dir, "--extra-packages", ":".join(packages), "-F", os.path.join(target, "resources.ap_")]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.exit("aapt failed:\n" + r.stderr[-20000:])

# Attributes newer than API 29 were dropped for aapt; put ColorStateListItem_android_lStar back into each R.
LSTAR = "0x01010647"
for d, _, fs in os.walk(r_dir):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p).read()
        m = re.search(r"public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};", s)
        if not m or "ColorStateListItem_android_lStar" in s:
            continue
        vals = [v.strip() for v in m.group(1).split(",") if v.strip()]
        old = {}
        for mm in re.finditer(r"public static( final)? int ColorStateListItem_(\w+)\s*=\s*(\d+);", s):
            old[mm.group(2)] = vals[int(mm.group(3))]
        old["android_lStar"] = LSTAR
        order = sorted(old.items(), key=lambda kv: int(kv[1], 16))
        s = re.sub(r"\n\s*public static( final)? int ColorStateListItem_\w+\s*=\s*\d+;", "", s)
        fields = "".join(f"public static final int ColorStateListItem_{k}={i};\n        " for i, (k, _) in enumerate(order))
        s = s.replace(m.group(0), fields + "public static final int[] ColorStateListItem={" + ",".join(v for _, v in order) + "};")
        open(p, "w").write(s)

# Every symbol of every library's R.txt must exist in its package's R. Those whose resource aapt 1 could
# not take (newer than API 29) get an id that names no resource, so the library's code still links.
placeholder = 0x7fff0000
for aar in aars:
    d = os.path.join(libs, os.path.basename(aar)[:-4])
    rtxt = os.path.join(d, "R.txt")
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    rp = os.path.join(r_dir, *pkg.split("."), "R.java")
    r_src = open(rp).read()
    have = set(re.findall(r"public static final int(?:\[\])? (\w+)\s*=", r_src))
    added = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4 or parts[2] in have:
            continue
        if parts[0] == "int[]":
            value = "{}"
        elif parts[1] == "styleable":
            value = parts[3].strip()
        else:
            value = hex(placeholder)
            placeholder += 1
        added.setdefault(parts[1], []).append(f"public static final {parts[0]} {parts[2]} = {value};")
    for kind, fields in added.items():
        decl = f"public static final class {kind} {{"
        if decl not in r_src:
            r_src = r_src.rstrip().rstrip("}") + f"    {decl}\n    }}\n}}\n"
        r_src = r_src.replace(decl, decl + "\n        " + "\n        ".join(fields), 1)
    if added:
        open(rp, "w").write(r_src)
