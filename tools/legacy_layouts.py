#!/usr/bin/env python3
# legacy_layouts.py Binding... (run from the repository root; B= the bindings folder, default src/pending/java/jr/yaodian/tv/databinding/):
# writes the layout each legacy data binding binds (its views flat under its root, ids as the binding names them,
# tags binding_N) and names the binding's legacy layout and id numbers through R.
import re,os,sys
# run from the repository root
B=os.environ.get('B','src/pending/java/jr/yaodian/tv/databinding/')
RES='src/main/res/layout/'
KNOWN_LEAF={'TextView','ImageView','View','Button','EditText','CheckBox','ProgressBar','BaseImageView','StrokeTextView','ImageButton','SeekBar','Switch'}
def snake(n):
    n=n[:-len('Binding')]
    return re.sub(r'(?<!^)(?=[A-Z])','_',n).lower()
def resolve(t,imports,pkg):
    r=resolve_fq(t,imports)
    if r and (r.startswith('android.widget.') or r=='android.view.View' or r=='android.view.ViewStub'): return r.split('.')[-1]
    return r
def resolve_fq(t,imports):
    if '.' in t: return t
    for i in imports:
        if i.split('.')[-1]==t: return i
    if t in ('TextView','ImageView','Button','EditText','CheckBox','ProgressBar','LinearLayout','RelativeLayout','FrameLayout','ScrollView','HorizontalScrollView','ImageButton','SeekBar','Switch','RadioButton','RadioGroup','ViewStub','GridView','ListView','WebView','Space','TableLayout','VideoView','HorizontalScrollView'): return t
    if t=='View': return 'View'
    return None
report=[]
for name in sys.argv[1:]:
    a=B+name+'.java'; im=B+name+'Impl.java'
    if not os.path.exists(a): report.append((name,'no abstract')); continue
    sa=open(a).read()
    if os.path.exists(im): si=open(im).read()
    else:
        # no Impl in the tree: the layout carries the binding's fields as ids, under a FrameLayout
        cm0=re.search(r'(?:public|protected) %s\(\s*(?:@\w+\s+)?(?:Object|DataBindingComponent|androidx\.databinding\.DataBindingComponent) \w+,\s*(?:@\w+\s+)?(?:android\.view\.)?View \w+,\s*int \w+\s*,?(.*?)\)\s*\{'%name,sa,re.S)
        if not cm0: report.append((name,'no pair, no ctor')); continue
        ps=[p.strip().split() for p in cm0.group(1).split(',') if p.strip()]
        si='super(c, r, 0'+''.join(', (%s) bindings[%d]'%(p[-2],i+1) for i,p in enumerate(ps))+');\nthis.root = (FrameLayout) bindings[0];\n'
        for i,p in enumerate(ps): si+='x.put(R.id.%s, %d);\n'%(p[-1],i+1)
        im=None
    m=re.search(r'inflateInternal\(\s*inflater,\s*(\d+|(?:[\w.]*\.)?R\.layout\.(\w+))',sa)
    if not m: report.append((name,'no layout')); continue
    lnum=m.group(1) if m.group(1).isdigit() else None
    lname=m.group(2) or snake(name)
    if os.path.exists(RES+lname+'.xml'): report.append((name,'layout exists '+lname)); continue
    if re.search(r'IncludedLayouts\s+\w+\s*=\s*new|\w+\s*=\s*new ViewDataBinding\.IncludedLayouts',si): report.append((name,'includes')); continue
    imports=re.findall(r'^import ([\w.]+);',sa+'\n'+si,re.M)
    cm=re.search(r'(?:public|protected) %s\(\s*(?:@\w+\s+)?(?:Object|DataBindingComponent|androidx\.databinding\.DataBindingComponent) \w+,\s*(?:@\w+\s+)?(?:android\.view\.)?View \w+,\s*int \w+\s*,?(.*?)\)\s*\{'%name,sa,re.S)
    if not cm: report.append((name,'no ctor')); continue
    params=[p.strip().split()[-1] for p in cm.group(1).split(',') if p.strip()]
    sm=re.search(r'super\(\s*\w+,\s*\w+,\s*\d+(.*?)\);',re.sub(r'//[^\n]*','',si),re.S)
    if not sm: report.append((name,'no super')); continue
    args=[x.strip() for x in re.split(r',\s*(?![^()]*\))',sm.group(1)) if x.strip()]
    if len(args)!=len(params): report.append((name,'arity %d/%d'%(len(args),len(params)))); continue
    slots={}  # slot -> [type, fieldname or None]
    bad=None
    for p,x in zip(params,args):
        mm=re.match(r'\(([\w.]+)\)\s*bindings\[(\d+)\]$',x)
        if mm: slots[int(mm.group(2))]=[mm.group(1),p]; continue
        mm=re.match(r'new (?:androidx\.databinding\.)?ViewStubProxy\(\((?:android\.view\.)?ViewStub\)\s*bindings\[(\d+)\]\)$',x)
        if mm: slots[int(mm.group(1))]=['ViewStub',p]; continue
        if x=='null': continue
        bad='arg '+x
    if bad: report.append((name,bad)); continue
    for mm in re.finditer(r'this\.(\w+)\s*=\s*\(([\w.]+)\)\s*bindings\[(\d+)\]',si):
        slots.setdefault(int(mm.group(3)),[mm.group(2),None])
    ids={}
    for mm in re.finditer(r'\w+\.put\((\d+|(?:[\w.]*\.)?R\.id\.\w+),\s*(\d+)\)',si):
        ids[int(mm.group(2))]=mm.group(1)
    if 0 not in slots: slots[0]=['FrameLayout',None]
    xml=[]; edits=[]
    for sl in sorted(set(slots)|set(ids)):
        t,f=slots.get(sl,['View',None])
        if t.endswith('Binding'): bad='include'; break
        ft=resolve(t,imports,'')
        if ft is None: bad='type '+t; break
        if sl in ids:
            v=ids[sl]
            if v.isdigit():
                idn=f or 'view%d'%sl; edits.append((v,'R.id.'+idn))
            else: idn=v.split('.')[-1]
        elif f: idn=f
        else: idn=None
        tag=None if (sl in ids) else ('layout/%s_0'%lname if sl==0 else 'binding_%d'%sl)
        xml.append((sl,ft,idn,tag))
    if bad: report.append((name,bad)); continue
    root=xml[0]
    if root[1].split('.')[-1] in KNOWN_LEAF and len(xml)>1: report.append((name,'leaf root')); continue
    def attrs(sl,ft,idn,tag,rootp):
        s=''
        if rootp: s+=' xmlns:android="http://schemas.android.com/apk/res/android"'
        if idn: s+='\n    android:id="@+id/%s"'%idn
        s+='\n    android:layout_width="%s"\n    android:layout_height="%s"'%(('match_parent','match_parent') if rootp else ('wrap_content','wrap_content'))
        if tag: s+='\n    android:tag="%s"'%tag
        if ft in ('LinearLayout','android.widget.LinearLayout') and rootp: s+='\n    android:orientation="vertical"'
        return s
    out='<?xml version="1.0" encoding="utf-8"?>\n<!-- Legacy layout, written from %s: the views it binds, under its root. -->\n<%s%s>\n'%(name,root[1],attrs(*root,True))
    for sl,ft,idn,tag in xml[1:]:
        out+='\n    <%s%s />\n'%(ft,attrs(sl,ft,idn,tag,False).replace('\n    ','\n        '))
    out+='</%s>\n'%root[1]
    open(RES+lname+'.xml','w').write(out)
    if lnum: sa=sa.replace(lnum,'R.layout.'+lname)
    for num,r in edits: si=si.replace(num,r)
    for path,s in ((a,sa),(im,si)):
        if path is None: continue
        if re.search(r'\bR\.(layout|id)\.',s) and 'import jr.yaodian.tv.R;' not in s:
            s=re.sub(r'^(package [\w.]+;)',r'\1\n\nimport jr.yaodian.tv.R;',s,count=1,flags=re.M)
        open(path,'w').write(s)
    report.append((name,'OK '+lname))
for n,r in report: print(n,r)
