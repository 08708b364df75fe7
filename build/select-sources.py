#!/usr/bin/env python3
"""Links every source under src/main/java and stubs/ into one tree (argv[1]), less those named in
build/pending.txt; with argv[2] == "true" (the whole-tree compile) it links them all."""
import os, shutil, sys

root = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
out, every = sys.argv[1], sys.argv[2] == "true"
pending = set()
if not every:
    for line in open(os.path.join(root, "build", "pending.txt")):
        line = line.split("#")[0].strip()
        if line:
            pending.add(line)
shutil.rmtree(out, ignore_errors=True)
for src, tree in ((os.path.join(root, "src", "main", "java"), "src"), (os.path.join(root, "stubs"), "stubs")):
    for d, _, files in os.walk(src):
        for f in files:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, root)
            if rel in pending or not f.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, tree, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
