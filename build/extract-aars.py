#!/usr/bin/env python3
"""Unzips each AAR's classes.jar and libs/*.jar into a module's target/classes (argv: aar list file,
output dir), so that kotlinc, javac and surefire see AndroidX classes with no class-path tricks.
Skips the work when the list is unchanged since the last run."""
import io, os, sys, zipfile

listing, out = sys.argv[1], sys.argv[2]
aars = [p for p in open(listing).read().strip().split(os.pathsep) if p.endswith(".aar")]
stamp = os.path.join(out, ".aars")
if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
    sys.exit(0)
os.makedirs(out, exist_ok=True)
for aar in aars:
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/MANIFEST") or "module-info" in entry:
                            continue
                        dest = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as f:
                            f.write(jar.read(entry))
open(stamp, "w").write("\n".join(aars))
