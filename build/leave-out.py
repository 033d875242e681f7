#!/usr/bin/env python3
"""Remakes the pom's leave-out list: compiles src/main/java and stubs/ with javac against the
build's class path, leaves out each file with an error, and repeats until the rest compiles.
Run `mvn -q generate-sources` first (it explodes the AARs and makes R.java).
With --dry it only prints the files it would leave out, and the first error of each."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
T = 'target/leave-out'
os.makedirs(T, exist_ok=True)
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=' + T + '/cp.txt'], check=True)
cp = open(T + '/cp.txt').read().strip() + ':target/classes'
lombok = [p for p in cp.split(':') if 'lombok' in p]
def sources(root):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')]
files = sorted(sources('src/main/java') + sources('stubs'))
gen = sources('target/generated-sources/r')
out = set()
while True:
    todo = [f for f in files if f not in out]
    open(T + '/files.txt', 'w').write('\n'.join(todo + gen))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '8',
                        '-implicit:none', '-sourcepath', '', '-processorpath', ':'.join(lombok),
                        '-cp', cp, '-d', T + '/classes', '@' + T + '/files.txt'],
                       capture_output=True, text=True)
    bad = set(os.path.relpath(m) for m in re.findall(r'^(/?[^\s:]+\.java):\d+: error', r.stderr, re.M))
    bad = bad & set(todo)
    if '--dry' in sys.argv:
        for f in sorted(bad):
            m = re.search(r'^' + re.escape(f) + r':\d+: error.*$', r.stderr, re.M)
            print(m.group(0) if m else f)
    if r.returncode == 0: break
    if not bad:
        sys.exit('javac failed without a file to leave out:\n' + r.stderr[-3000:])
    out |= bad
    print('left out %d more (%d in all)' % (len(bad), len(out)), file=sys.stderr)
if '--dry' in sys.argv: sys.exit(0)
pom = open('pom.xml').read()
lines = ''.join('            <exclude>%s</exclude>\n' % re.sub(r'^(src/main/java|stubs)/', '', f) for f in sorted(out))
pom = re.sub(r'(<!-- leave-out:begin -->\n).*?(<!-- leave-out:end -->)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d of %d files left out' % (len(out), len(files)))
