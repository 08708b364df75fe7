#!/usr/bin/env python3
"""Resolves the AndroidX / Android library graph highest-version-wins from the POMs alone and writes
the result as flat dependency lists into build/aars/pom.xml and build/aars-test/pom.xml, between the
marker comments. Maven itself fetches each missing POM (dependency:get). Rerun only when build/deps.txt
changes; the build never runs it."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_GROUPS = {"org.jetbrains.kotlin"}  # the Kotlin plugin's stdlib version rules


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords):
    def one(c):
        g, a, v = c
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], capture_output=True)
        return os.path.exists(pom_path(g, a, v))
    with ThreadPoolExecutor(8) as ex:
        return dict(zip(coords, ex.map(one, coords)))


def text(el, tag):
    e = el.find(NS + tag)
    return e.text.strip() if e is not None and e.text else None


_cache = {}


def load(g, a, v):
    """(packaging, props, managed, deps) of one POM, parents merged."""
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    root = ET.parse(p).getroot()
    props, managed = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        _, pprops, pmanaged, _ = load(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import" and dv:
                managed.update(load(dg, da, dv)[2])
            elif dv:
                managed[(dg, da)] = dv
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) or managed.get((dg, da))
            if dv:
                deps.append((dg, da, clean(dv)))
    packaging = sub(text(root, "packaging")) or "jar"
    _cache[key] = (packaging, props, managed, deps)
    return _cache[key]


def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return (m.group(1) if m else v).strip()


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r"[.\-]", v)]


variant = {}


def android_variant(g, a, v):
    """A Kotlin-multiplatform root names its -android (or -jvm) variant only in Gradle metadata."""
    if a.endswith(("-android", "-jvm")) or not g.startswith(("androidx.", "org.jetbrains.kotlinx", "com.squareup.okio")):
        return a
    if (g, a) not in variant:
        found = fetch([(g, a + "-android", v), (g, a + "-jvm", v)])
        if found[(g, a + "-android", v)] or found[(g, a + "-jvm", v)]:
            variant[(g, a)] = a + "-android" if found[(g, a + "-android", v)] else a + "-jvm"
        else:
            return a
    return variant[(g, a)]


def resolve(roots, pins):
    best = {}
    todo = list(roots)
    while todo:
        fetch([c for c in todo if not os.path.exists(pom_path(*c))])
        nxt = []
        for g, a, v in todo:
            a = android_variant(g, a, v)
            v = pins.get((g, a), v)
            if (g, a) in best and vkey(best[(g, a)]) >= vkey(v):
                continue
            best[(g, a)] = v
            if not os.path.exists(pom_path(g, a, v)):
                fetch([(g, a, v)])
            if not os.path.exists(pom_path(g, a, v)):
                print("missing", g, a, v, file=sys.stderr)
                continue
            nxt.extend(load(g, a, v)[3])
        todo = nxt
    return best


def section(name):
    out, cur = {}, None
    for line in open(os.path.join(HERE, "deps.txt")):
        line = line.split("#")[0].strip()
        if line.startswith("["):
            cur = line.strip("[]")
        elif line:
            out.setdefault(cur, []).append(tuple(line.split(":")))
    return out.get(name, [])


def entries(best, keep):
    xml = []
    for (g, a), v in sorted(best.items()):
        if not keep(g, a) or g in SKIP_GROUPS or (g, a + "-android") in best or (g, a + "-jvm") in best:
            continue
        if not os.path.exists(pom_path(g, a, v)):
            continue
        packaging = load(g, a, v)[0]
        if packaging == "pom":
            continue
        t = "aar" if packaging == "aar" else "jar"
        xml.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    return "\n".join(xml)


def write(module, body):
    p = os.path.join(HERE, module, "pom.xml")
    s = open(p).read()
    s = re.sub(r"(<!-- resolved:begin -->\n).*?(\s*<!-- resolved:end -->)", lambda m: m.group(1) + body + m.group(2),
               s, flags=re.S)
    open(p, "w").write(s)


if __name__ == "__main__":
    pins = {(g, a): v for g, a, v in section("pins")}
    main = section("main")
    both = resolve(main + section("test"), pins)
    pins.update(both)
    only_main = resolve(main, pins)
    write("aars", entries(only_main, lambda g, a: True))
    write("aars-test", entries(both, lambda g, a: (g, a) not in only_main))
    print(len(only_main), "main,", len(both) - len(only_main), "test only")
