#!/usr/bin/env python3
"""Points the served AARs that were built against the old support library (SmartRefreshLayout 2,
material-dialogs, okdownload, ...) at AndroidX, as Gradle's Jetifier does: rewrites the class
names in the constant pool of each class file (only CONSTANT_Utf8 entries change, so nothing else
in the file moves) and in the AARs' layout XML.
usage: jetify.py <merged-classes-dir> <aar-dir>"""
import os, struct, sys

MAP = [  # longest prefixes first
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'),
    ('android/support/v7/widget/GridLayoutManager', 'androidx/recyclerview/widget/GridLayoutManager'),
    ('android/support/v7/widget/', 'androidx/appcompat/widget/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/util/', 'androidx/collection/'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
]


def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s


def jetify_class(data):
    if b'android/support/' not in data:
        return None
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + length]
            text = raw.decode('utf-8', 'surrogatepass') if b'android/support/' in raw else None
            if text is not None:
                raw = rename(text).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(raw)) + raw
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5,
                    18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out += data[i:]
    return bytes(out)


def main(merged, aars):
    for root, _, files in os.walk(merged):
        top = os.path.relpath(root, merged).split(os.sep)[0]
        if top in ('android', 'androidx'):
            continue
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(root, f)
                new = jetify_class(open(p, 'rb').read())
                if new is not None:
                    open(p, 'wb').write(new)
    for root, _, files in os.walk(aars):
        if os.sep + 'res' + os.sep not in root + os.sep:
            continue
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                text = open(p, encoding='utf-8').read()
                if 'android.support.' in text:
                    open(p, 'w', encoding='utf-8').write(rename_xml(text))

def rename_xml(text):
    for old, new in MAP:
        text = text.replace(old.replace('/', '.'), new.replace('/', '.'))
    return text


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
