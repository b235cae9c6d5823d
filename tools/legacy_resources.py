#!/usr/bin/env python3
# legacy_resources.py JAVAC_LOG (run from the repository root): for each "cannot find symbol R.<type>.<name>" of a legacy
# file in the javac log, writes the resource: strings (text from the name), ids, colours, dimens, placeholder drawables.
import re,os,sys,collections
# run from the repository root
log=open(sys.argv[1]).read()
need=collections.defaultdict(set)
for m in re.finditer(r'^(\S+\.java):\d+: error: cannot find symbol\n(.*)\n.*\n\s+symbol:\s+variable (\w+)\n\s+location: class (string|drawable|color|dimen|id|mipmap)\b',log,re.M):
    f,src,name,t=m.groups()
    if re.search(r'\bR\.%s\.%s\b'%(t,name),src): need[t].add(name)
V='src/main/res/values/'
def add(file,lines):
    p=V+file
    s=open(p).read() if os.path.exists(p) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    s=s.replace('</resources>',''.join(lines)+'</resources>')
    open(p,'w').write(s)
def text(n):
    w=re.sub(r'^(txt|tv|str|title|text|tip|tips|hint|label)_','',n).replace('_',' ').strip()
    return (w[:1].upper()+w[1:]) if w else n
if need['string']: add('legacy_strings.xml',['    <string name="%s">%s</string>\n'%(n,text(n)) for n in sorted(need['string'])])
if need['id']: add('legacy_ids.xml',['    <item type="id" name="%s"/>\n'%n for n in sorted(need['id'])])
if need['color']: add('legacy_colors.xml',['    <color name="%s">#FF888888</color>\n'%n for n in sorted(need['color'])])
if need['dimen']: add('legacy_dimens.xml',['    <dimen name="%s">8dp</dimen>\n'%n for n in sorted(need['dimen'])])
for t in ('drawable','mipmap'):
    for n in sorted(need[t]):
        d='src/main/res/%s/'%t; os.makedirs(d,exist_ok=True)
        if os.path.exists(d+n+'.xml') or any(os.path.exists(d+n+e) for e in ('.png','.jpg','.webp')): continue
        open(d+n+'.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Placeholder art for the legacy screens: one solid shape. -->\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n    <solid android:color="#FF888888" />\n    <size android:width="24dp" android:height="24dp" />\n</shape>\n')
for t,v in need.items(): print(t,len(v))
