#!/usr/bin/env python3
"""Restores lines marked '// [out until <pkg> <Class>[, <pkg> <Class>...] builds] ' once every named class builds.
Run in a worktree root. Prints what it restored and what still waits."""
import os, re, sys
root = os.getcwd()
src = os.path.join(root, 'src/main/java')
notbuilt = set(l.strip() for l in open(os.path.join(root, 'build/not-built.txt')) if l.strip() and not l.startswith('#'))
files = {}
for d, _, fs in os.walk(src):
    for f in fs:
        files.setdefault(os.path.splitext(f)[0], []).append(os.path.relpath(os.path.join(d, f), src))
mark = re.compile(r'^(\s*)// \[out until (.+?) builds\] ?(.*)$')
def built(pkg, cls):
    cands = [p for p in files.get(cls, []) if '/' + pkg.replace('.', '/') + '/' in '/' + p]
    return bool(cands) and all(p not in notbuilt for p in cands)
waiting = {}
for d, _, fs in os.walk(src):
    for f in fs:
        p = os.path.join(d, f)
        if os.path.relpath(p, src) in notbuilt: continue
        lines = open(p).read().split('\n'); changed = False
        for i, l in enumerate(lines):
            m = mark.match(l)
            if not m: continue
            needs = [x.strip().split() for x in m.group(2).split(',')]
            if all(len(n) == 2 and built(n[0], n[1]) for n in needs):
                lines[i] = m.group(1) + m.group(3); changed = True
            else:
                waiting[m.group(2)] = waiting.get(m.group(2), 0) + 1
        if changed:
            open(p, 'w').write('\n'.join(lines)); print('restored in', os.path.relpath(p, src))
for k, v in sorted(waiting.items()): print('waiting:', k, v, file=sys.stderr)
