#!/usr/bin/env python3
"""Flat dependency list for Android libraries (AAR/JAR) from Maven POMs, resolved the way Gradle would.

Why: AndroidX POMs are written for Gradle. Many list AAR dependencies without <type>aar</type> (material,
every Kotlin-multiplatform root such as room-runtime -> room-runtime-android), pin versions with ranges like
[2.8.4] that conflict under Maven's nearest-wins, and KMP root artifacts hold no classes. So the pom.xml lists
every artifact itself, with its real type, and turns transitive resolution off (<exclusion>*:*</exclusion>).
This script computes that list: highest requested version wins, POM <dependencyManagement> entries act as
constraints, compile+runtime scopes are followed, KMP root artifacts (those with an -android or -jvm sibling
in the result) are left out. POMs are downloaded with mvn (dependency:resolve on type=pom artifacts).

Usage: aar-closure.py roots.txt [xml] > deps.txt     (xml: print pom.xml <dependency> lines)
roots.txt lines:  g:a:v          a main root
                  test g:a:v     a test root (its new artifacts get scope test; main versions stay fixed)
                  g:a:=v         pin a version (also use it for POM entries without a version, e.g. kotlin-stdlib)
                  !g:a           leave an artifact (and what only it brings) out
                  # comment
Output lines: g:a:v:type:scope   (type aar|jar, scope compile|test)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
REPO = os.path.expanduser('~/.m2/repository')

def vkey(v):
    m = re.match(r'([0-9.]+)(?:[-.]?([A-Za-z]+)[-.]?(\d*))?', v)
    if not m: return ([0], 0, 0)
    nums = [int(x) for x in m.group(1).strip('.').split('.') if x]
    nums += [0] * (6 - len(nums))
    rank = {'dev': 0, 'alpha': 1, 'beta': 2, 'rc': 3, '': 4}.get((m.group(2) or '').lower(), 4)
    return (nums, rank, int(m.group(3) or 0))

def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gavs):
    need = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not need: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in need)
    d = tempfile.mkdtemp()
    open(f"{d}/pom.xml", 'w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>""")
    subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    for x in need:
        if not os.path.exists(pom_path(*x)): print(f"# MISSING POM {':'.join(x)}", file=sys.stderr)

_cache = {}
def parse(g, a, v):
    if (g, a, v) in _cache: return _cache[(g, a, v)]
    p = pom_path(g, a, v)
    res = None
    if os.path.exists(p):
        r = ET.parse(p).getroot()
        t = lambda e, tag: (e.findtext(f'm:{tag}', namespaces=NS) or '').strip() or None
        props = {'project.version': v, 'pom.version': v}
        pr = r.find('m:properties', NS)
        if pr is not None:
            for c in pr: props[c.tag.split('}')[1]] = (c.text or '').strip()
        sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        deps, cons = [], []
        for d in r.findall('m:dependencies/m:dependency', NS):
            if (t(d, 'scope') or 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true': continue
            deps.append((t(d, 'groupId'), t(d, 'artifactId'), sub(t(d, 'version'))))
        for d in r.findall('m:dependencyManagement/m:dependencies/m:dependency', NS):
            if t(d, 'scope') != 'import':
                cons.append((t(d, 'groupId'), t(d, 'artifactId'), sub(t(d, 'version'))))
        res = (t(r, 'packaging') or 'jar', deps, cons)
    _cache[(g, a, v)] = res
    return res

def norm(v):
    if not v: return None
    m = re.fullmatch(r'\[([^,\]]+)\]', v) or re.fullmatch(r'\[([^,\]]+),\s*\1\]', v)
    if m: return m.group(1)
    m = re.fullmatch(r'[\[(]([^,]*),([^\])]*)[\])]', v)
    if m: return m.group(1) or m.group(2)
    return v

def closure(roots, pinned, excluded):
    want = dict(pinned)
    for g, a, v in roots: want[(g, a)] = v
    consts, done = {}, {}
    while True:
        todo = [(g, a, v) for (g, a), v in want.items() if done.get((g, a)) != v]
        if not todo: return want
        fetch(todo)
        for g, a, v in todo:
            done[(g, a)] = v
            res = parse(g, a, v)
            if res is None: continue
            for dg, da, dv in res[1]:
                k = (dg, da)
                if k in pinned or k in excluded: continue
                dv = norm(dv)
                if dv is None:
                    print(f"# no version for {dg}:{da} (from {g}:{a}:{v}); pin it", file=sys.stderr); continue
                if k not in want or vkey(dv) > vkey(want[k]): want[k] = dv
            for cg, ca, cv in res[2]:
                cv = norm(cv)
                if cv: consts.setdefault((cg, ca), set()).add(cv)
        for k, vs in consts.items():
            if k in want and k not in pinned:
                best = max(vs | {want[k]}, key=vkey)
                if best != want[k]: want[k] = best

lines = [l.split('#')[0].strip() for l in open(sys.argv[1])]
excluded = {tuple(l[1:].split(':')[:2]) for l in lines if l.startswith('!')}
pinned = {tuple(l.split(':')[:2]): l.split(':')[2][1:] for l in lines if l and l[0] not in '!t' and l.split(':')[2].startswith('=')}
main_roots = [tuple(l.split(':')[:3]) for l in lines if l and l[0] not in '!t' and not l.split(':')[2].startswith('=')]
test_roots = [tuple(l.split()[1].split(':')[:3]) for l in lines if l.startswith('test ')]
main = closure(main_roots, pinned, excluded)
alltest = closure(test_roots, {**main, **pinned}, excluded) if test_roots else dict(main)
out = []
for scope, want in (('compile', main), ('test', {k: v for k, v in alltest.items() if k not in main})):
    for (g, a), v in sorted(want.items()):
        both = {**main, **alltest}
        if (g, a + '-android') in both or (g, a + '-jvm') in both: continue   # KMP root: no classes
        res = parse(g, a, v)
        if res is None: print(f"# no POM for {g}:{a}:{v}", file=sys.stderr); continue
        if res[0] == 'pom': continue
        out.append(f"{g}:{a}:{v}:{'aar' if res[0] == 'aar' else 'jar'}:{scope}")
if 'xml' in sys.argv[2:]:
    X = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    for l in out:
        g, a, v, t, sc = l.split(':')
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              + (f"<type>{t}</type>" if t != 'jar' else '') + (f"<scope>{sc}</scope>" if sc != 'compile' else '') + X + "</dependency>")
else:
    print('\n'.join(out))
