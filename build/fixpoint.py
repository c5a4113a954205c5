#!/usr/bin/env python3
"""Finds which first-commit files compile: builds, excludes each first-commit file that errs,
repeats until the build passes; writes the list into pom.xml between the excluded markers.
Usage: fixpoint.py [--keep]  (--keep starts from the pom's current list instead of an empty one)
New files that fail are excluded too and named (with --strict they stop the loop)."""
import os, re, subprocess, sys
top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
os.chdir(top)
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
firsts = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", first], capture_output=True, text=True).stdout.split("\n"))
PROTECTED = {"com/lanvedor/home/ui/HomeActivity.java", "teltania/X/MBProvider.java", "X/ViewModelBase.java", "X/MutablePromptFlow.kt", "X/PromptFlow.kt", "X/IteratorUtils.java", "X/AppBarOffsetListener.java"}
B, E = "<!-- excluded:begin -->", "<!-- excluded:end -->"

def read_list():
    p = open("pom.xml").read()
    body = p[p.index(B) + len(B):p.index(E)]
    return set(re.findall(r'<exclude name="([^"]+)"/>', body))

def write_list(names):
    p = open("pom.xml").read()
    i, j = p.index(B) + len(B), p.index(E)
    indent = "\n                    "
    body = "".join(f'{indent}<exclude name="{n}"/>' for n in sorted(names))
    open("pom.xml", "w").write(p[:i] + body + indent + p[j:])

def pattern(rel):  # Ant expands $$; '?' matches the '$' of nested names
    return rel[len("src/main/java/"):].replace("$", "?")

def unpattern(pat):
    return pat

excluded = read_list() if "--keep" in sys.argv else set()
rx = re.compile(r"^\[ERROR\] " + re.escape(top) + r"/target/src/(\S+?\.(?:java|kt))(?::\[|: \()")
for it in range(60):
    write_list(excluded)
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print(f"build passes; {len(excluded)} files excluded"); break
    bad = set(m.group(1) for m in (rx.match(l) for l in out.splitlines()) if m)
    if any(b.endswith(".kt") for b in bad):  # Kotlin's stage: only its own files are judged here
        bad = {b for b in bad if b.endswith(".kt")}
    new = [b for b in bad if "src/main/java/" + b not in firsts]
    if new and "--strict" in sys.argv:
        print("errors in files that are not from the first commit:")
        for l in out.splitlines():
            if any(n in l for n in new): print(l)
        sys.exit(1)
    keep = [n for n in new if n in PROTECTED]
    if keep:
        print("a file of the start fails; not excluding it:")
        for l in out.splitlines():
            if "ERROR" in l and ".java" in l or ".kt" in l: print(l)
        sys.exit(1)
    for n in sorted(new):
        print("  excluding a new file:", n)
    if not bad:
        print(out[-3000:]); sys.exit(1)
    excluded |= {pattern("src/main/java/" + b) for b in bad}
    print(f"pass {it}: {len(bad)} failing, {len(excluded)} excluded", flush=True)
