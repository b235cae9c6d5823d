#!/usr/bin/env python3
"""Hands Dagger the shipped Hilt graph (app/di: AppComponent2, its subcomponents and their
builder modules) as far as the build holds it.

usage: dagger-graph.py <source dir> <classes dir> <out dir> <file>...

Each named source file is copied to <out dir>; in the copies, every class that a component's
module list, subcomponent list or `implements` list names, and that is neither compiled into
<classes dir> nor a library class, is left out together with its import. While parts of the
program still wait in src/pending, their entry points and view-model modules are thus not yet
in the graph; the files themselves stay as written."""
import os, re, sys

src, classes, out = sys.argv[1:4]
LIBRARY = ('dagger.', 'javax.', 'androidx.', 'android.', 'java.')

# the graph's own files are compiled together in Dagger's step
GRAPH = {r[:-5].replace('/', '.') for r in sys.argv[4:] if os.path.exists(os.path.join(src, r))}

def exists(fqn):
    if fqn.startswith(LIBRARY) or fqn in GRAPH:
        return True
    parts = fqn.split('.')
    # Outer.Inner: the first capitalised part is the top-level class
    for i, p in enumerate(parts):
        if p[:1].isupper():
            path = '/'.join(parts[:i + 1]) + ''.join('$' + q for q in parts[i + 1:])
            return os.path.exists(os.path.join(classes, path + '.class'))
    return False

for rel in sys.argv[4:]:
    if not os.path.exists(os.path.join(src, rel)):
        continue  # still waiting in src/pending
    text = open(os.path.join(src, rel)).read()
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    imports = dict((m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'^import ([\w.]+);', text, re.M))

    def resolve(name):
        head, _, tail = name.partition('.')
        if head[:1].islower():
            return name
        base = imports.get(head, pkg + '.' + head)
        return base + ('.' + tail if tail else '')

    dropped = set()

    def keep(token):
        name = token.strip()
        if name.endswith('.class'):
            name = name[:-6]
        if not name or exists(resolve(name)):
            return True
        dropped.add(name.split('.')[0])
        return False

    def filter_list(m):
        items = [t for t in m.group(2).split(',') if t.strip()]
        return m.group(1) + ', '.join(t.strip() for t in items if keep(t)) + m.group(3)

    text = re.sub(r'((?:modules|subcomponents)\s*=\s*\{)([^}]*)(\})', filter_list, text)

    def filter_implements(m):
        items = [t for t in m.group(2).split(',') if t.strip()]
        kept = [t.strip() for t in items if keep(t)]
        return (m.group(1) + ', '.join(kept) + ' {') if kept else re.sub(r'\s*implements\s+$', ' {', m.group(1))

    text = re.sub(r'^((?:public\s+)?(?:abstract\s+)?(?:class|interface)\s+\w+[^{]*?\bimplements\s+)([^{]*)\{', filter_implements, text, count=1, flags=re.M)
    code = re.sub(r'/\*.*?\*/|//[^\n]*', '', re.sub(r'^import .*$', '', text, flags=re.M), flags=re.S)
    still_used = set(re.findall(r'\b([A-Z]\w*)\b', code))
    text = re.sub(r'^import ([\w.]+);\n',
                  lambda m: '' if (m.group(1).split('.')[-1] in dropped and m.group(1).split('.')[-1] not in still_used) else m.group(0),
                  text, flags=re.M)
    dest = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, 'w').write(text)
