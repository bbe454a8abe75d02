#!/usr/bin/env python3
"""Copies src/main/java into <target>/src, leaving out the files that build/not-built.txt lists (one path a line,
relative to src/main/java; '#' starts a comment). The list only shrinks.
Usage: python3 sources.py <project root> <target>
"""
import os, shutil, sys

root, target = sys.argv[1:3]
src = os.path.join(root, "src/main/java")
out = os.path.join(target, "src")
left_out = set()
for line in open(os.path.join(root, "build/not-built.txt")):
    line = line.split("#", 1)[0].strip()
    if line:
        left_out.add(line)
wanted = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in left_out:
            wanted.add(rel)
for d, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), out)
        if rel not in wanted:
            os.remove(os.path.join(d, f))
for rel in wanted:
    a, b = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(b) or os.path.getmtime(a) > os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
        os.makedirs(os.path.dirname(b), exist_ok=True)
        shutil.copy2(a, b)
print(f"sources.py: {len(wanted)} files built, {len(left_out)} left out")
