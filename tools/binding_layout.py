#!/usr/bin/env python3
"""binding_layout.py BindingName... (run from the repository root): writes src/main/res/layout/<layout>.xml from the
abstract binding jr/yaodian/tv/databinding/<BindingName> (and its Impl, if present): root tag, one view per bound or
id-carrying view, of the type the binding casts it to; writes <BindingName>Impl.java (into $OUTD, default src/pending)
when the binding has no Impl and no variables. Prints the mapper line needed."""
import re,sys,os
WT=os.getcwd(); PB=WT+'/src/pending/java/jr/yaodian/tv/databinding/'; MB=WT+'/src/main/java/jr/yaodian/tv/databinding/'; OUTD=os.environ.get('OUTD',PB)
def word(n):
    n=re.sub(r'^(tv|txt|btn|bt|et|edit|text)(?=[A-Z])','',n)
    return re.sub(r'([A-Z])',r' \1',n).strip().lower().capitalize() or n
def snake(n): return re.sub(r'(?<!^)([A-Z])',r'_\1',n).lower()
def src(name):
    for d in (PB,MB):
        if os.path.exists(d+name+'.java'): return d+name+'.java'
for B in sys.argv[1:]:
    a=open(src(B)).read()
    layout=re.search(r'R\.layout\.(\w+)',a).group(1)
    ctor=re.search(r'protected '+B+r'\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount(.*?)\)\s*\{',a,re.S)
    params=re.findall(r'([\w.]+)\s+(\w+)\s*(?:,|$)',ctor.group(1).replace('\n',' ')+',') if ctor else []
    params=[(t,n) for t,n in params]
    hasvars=bool(re.search(r'public abstract void set\w+\(',a))
    ip=src(B+'Impl')
    slots={}; ids={}; roottype=None; includes={}
    if ip:
        im=open(ip).read()
        for idn,s in re.findall(r'sViewsWithIds\.put\(R\.id\.(\w+),\s*(\d+)\)',im): ids[int(s)]=idn
        m=re.search(r'super\(bindingComponent, root, \d+(.*?)\);',im,re.S)
        casts=re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]',m.group(1))
        for (t,n),(ct,s) in zip(params,casts): slots[n]=(int(s),'ViewStubProxy' if ct=='ViewStub' else ct)
        r=re.search(r'mboundView0 = \(([\w.]+)\) bindings\[0\]',im)
        roottype=r.group(1) if r else None
        imps=dict((x.split('.')[-1],x) for x in re.findall(r'^import ([\w.]+);',im+a,re.M))
        if roottype: roottype=imps.get(roottype,roottype)
        slots={k:(v[0],imps.get(v[1],v[1])) for k,v in slots.items()}
        for inc in re.findall(r'new String\[\] \{([^}]*)\},\s*new int\[\] \{([^}]*)\},\s*new int\[\] \{([^}]*)\}',im,re.S):
            for ln,sl,lid in zip([x.strip().strip('"') for x in inc[0].split(',')],inc[1].split(','),inc[2].split(',')):
                includes[int(sl)]=(ln.strip(),lid.strip())
    else:
        imps=dict((x.split('.')[-1],x) for x in re.findall(r'^import ([\w.]+);',a,re.M))
        for i,(t,n) in enumerate(params): slots[n]=(i+1,imps.get(t,t))
    if roottype is None:
        for n,(s,t) in slots.items():
            if s==0: roottype=t
        roottype=roottype or 'android.widget.LinearLayout'
    views=[]
    for n,(s,t) in sorted(slots.items(),key=lambda x:x[1][0]):
        if s==0: continue
        idn=ids.get(s) or snake(n)
        views.append((s,t,idn,n))
    def tagfor(s): return '' if s in ids else ' android:tag="binding_%d"'%s
    cl='ConstraintLayout' in roottype
    rt=roottype.split('.')[-1] if roottype.startswith('android.') else roottype
    out=['<?xml version="1.0" encoding="utf-8"?>','<%s xmlns:android="http://schemas.android.com/apk/res/android"'%roottype,
         '    xmlns:app="http://schemas.android.com/apk/res-auto"','    android:layout_width="match_parent"','    android:layout_height="wrap_content"']
    out[1]=out[1].replace(roottype,rt,1)
    if 'LinearLayout' in roottype: out.append('    android:orientation="vertical"')
    out.append('    android:tag="layout/%s_0">'%layout)
    prev=None
    wrap=not cl and 'LinearLayout' not in roottype
    if wrap: out.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">')
    srl=None
    for s,t,idn,n in views:
        if s in includes:
            out.append('    <include layout="@layout/%s" android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s/>'%(includes[s][0],idn,' app:layout_constraintTop_toBottomOf="@id/%s"'%prev if cl and prev else ''))
            prev=idn; continue
        tt='ViewStub' if 'ViewStubProxy' in t else t
        if tt.startswith('android.widget.') or tt.startswith('android.view.'): tt=tt.split('.')[-1]
        extra=''
        if tt in ('TextView','Button','EditText','CheckBox') and s in ids: extra=' android:text="%s"'%word(n)
        c=''
        if cl: c=' app:layout_constraintTop_toBottomOf="@id/%s"'%prev if prev else ' app:layout_constraintTop_toTopOf="parent"'
        h='wrap_content'
        if tt.endswith('SmartRefreshLayout'):
            out.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1"%s%s>'%(tt,idn,tagfor(s),c)); srl=tt; prev=idn; continue
        if srl and tt.endswith('RecyclerView'):
            out.append('        <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="match_parent"%s/>'%(tt,idn,tagfor(s)))
            out.append('    </%s>'%srl); srl=None; continue
        if tt.endswith('ViewPager2'):
            h='0dp'
            c+=' app:layout_constraintBottom_toBottomOf="parent"' if cl else ' android:layout_weight="1"'
        out.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="%s"%s%s%s/>'%(tt,idn,h,tagfor(s),extra,c))
        prev=idn
    if srl: out[-1]=out[-1][:-1]+'/>'
    if wrap: out.append('    </LinearLayout>')
    out.append('</%s>'%rt)
    if not layout.startswith('item_'): out[4]='    android:layout_height="match_parent"'
    lp=WT+'/src/main/res/layout/%s.xml'%layout
    if not os.path.exists(lp): open(lp,'w').write('\n'.join(out)+'\n'); print('wrote',lp)
    else: print('exists',lp)
    if not ip:
        if hasvars: print('!! %s has variables; write Impl by hand'%B)
        n=len(params)+1
        tps=[t for t,_ in params]
        impl='''package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * %s has no variables: its callers set the views themselves.
 */
public class %sImpl extends %s {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
%s
  }

  public %sImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, %d, null, sViewsWithIds));
  }

  private %sImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
%s
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
'''%(layout,B,B,'\n'.join('    sViewsWithIds.put(R.id.%s, %d);'%(idn,s) for s,t,idn,nn in views),B,n,B,'\n'.join('        , (%s) bindings[%d]'%(t,s) for s,t,idn,nn in views))
        open(OUTD+B+'Impl.java','w').write(impl); print('wrote impl',B)
    print('MAP',layout,B+'Impl')
