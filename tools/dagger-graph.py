#!/usr/bin/env python3
"""Hands Dagger the shipped Hilt graph (app/di: AppComponent, its subcomponents and their
builder modules) as far as the build holds it.

usage: dagger-graph.py <source dir> <classes dir> <out dir> <file>...

Each named source file is copied to <out dir>; in the copies, every class that a component's
module list, subcomponent list or `implements` list names, and that is neither compiled into
<classes dir> nor a library class, is left out together with its import. While parts of the
program still wait in src/pending, their entry points and view-model modules are thus not yet
in the graph; the files themselves stay as written.

As Hilt's processor does, each compiled `@Module` or `@EntryPoint` (or `@GeneratedEntryPoint`, the
form of the injectors Hilt writes for a screen) that says `@InstallIn(X)` and that the graph does
not name yet is added to the component that stands for X (a view model's key and binds modules, an
entry point a screen casts its component to)."""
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

COMPONENTS = {
    'SingletonComponent': 'AppComponent', 'ActivityRetainedComponent': 'ActivityRetainedSubcomponent',
    'ViewModelComponent': 'ViewModelSubcomponent', 'ActivityComponent': 'ActivitySubcomponent',
    'FragmentComponent': 'FragmentSubcomponent', 'ViewComponent': 'ViewSubcomponent',
    'ViewWithFragmentComponent': 'ViewWithFragmentSubcomponent', 'ServiceComponent': 'ServiceSubcomponent'}
installed = {}  # component class -> ([modules], [entry points]), fully qualified
module_sources = set()  # Java sources of the modules handed on: Dagger writes their factories
for root, _, files in os.walk(src):
    for fn in files:
        if not fn.endswith(('.kt', '.java')):
            continue
        text = open(os.path.join(root, fn), encoding='utf-8', errors='replace').read()
        if '@InstallIn' not in text:
            continue
        pkg = re.search(r'^package ([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ''
        for m in re.finditer(r'((?:@[\w.]+(?:\([^)]*\))?\s*)+)((?:public\s+|internal\s+|abstract\s+|final\s+|static\s+)*(?:class|interface|object)\s+(\w+))', text):
            annotations, name = m.group(1), m.group(3)
            line = text[text.rfind('\n', 0, m.start(2)) + 1:m.start(2)]
            nested = line[:1] in (' ', '\t')
            top = re.search(r'^(?:public\s+|internal\s+|abstract\s+|final\s+|open\s+)*(?:class|interface|object)\s+(\w+)', text, re.M)
            fqn = pkg + '.' + (top.group(1) + '$' + name if nested and top else name)
            kind = 'module' if re.search(r'@(?:dagger\.)?Module\b', annotations) else \
                'entry' if re.search(r'@(?:dagger\.hilt\.(?:internal\.)?)?(?:Generated)?EntryPoint\b', annotations) else None
            comp = re.search(r'@InstallIn\(\{?\s*(?:[\w.]*\.)?(\w+)(?:::|\.)class', annotations)
            if not kind or not comp or comp.group(1) not in COMPONENTS:
                continue
            if not os.path.exists(os.path.join(classes, fqn.replace('.', '/') + '.class')):
                continue
            if kind == 'module':
                if not fn.endswith('.java'):
                    continue  # javac cannot hand a Kotlin module to Dagger's processor
                module_sources.add(os.path.relpath(os.path.join(root, fn), src))
            mods, entries = installed.setdefault(COMPONENTS[comp.group(1)], ([], []))
            (mods if kind == 'module' else entries).append(fqn.replace('$', '.'))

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
    cls = os.path.basename(rel)[:-5]
    mods, entries = installed.get(cls, ([], []))
    named = set(re.findall(r'\b([\w.]+?)(?:\.class)?\b', text))
    extra_mods = [m for m in mods if m.split('.')[-1] not in named and m not in named]
    extra_entries = [e for e in entries if e.split('.')[-1] not in named and e not in named]
    if extra_mods:
        if re.search(r'@(?:Sub)?[Cc]omponent\(\s*modules\s*=\s*\{', text):
            text = re.sub(r'(@(?:Sub)?[Cc]omponent\(\s*modules\s*=\s*\{)([^}]*)\}',
                          lambda m: m.group(1) + ', '.join([x for x in [m.group(2).strip()] if x] + [e + '.class' for e in extra_mods]) + '}', text, count=1)
        else:
            text = re.sub(r'@Subcomponent\b(?!\.)(\(\))?', '@Subcomponent(modules = {' + ', '.join(e + '.class' for e in extra_mods) + '})', text, count=1)
    if extra_entries:
        text = re.sub(r'^((?:public\s+)?(?:abstract\s+)?class\s+\w+[^{]*?)\s*\{',
                      lambda m: m.group(1) + (', ' if 'implements' in m.group(1) else ' implements ') + ', '.join(extra_entries) + ' {', text, count=1, flags=re.M)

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

# the modules' own sources go to Dagger's step too, so that it writes their factories
for rel in sorted(module_sources):
    if rel in sys.argv[4:]:
        continue
    dest = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(os.path.join(src, rel)) as f, open(dest, 'w') as g:
        g.write(f.read())
