#!/usr/bin/env python3
"""Writes res/values/public.xml for aapt from R classes, so that the resource table keeps their ids.
Usage: public-xml.py OUT.xml APP_R.java [EXTRA_R.java TABLE_R.java]
EXTRA_R.java's ids are pinned only where TABLE_R.java (aapt's R of a first pass) holds the same name under the same
type id (aapt gives attr type 1 and orders the other types its own way, so some types of EXTRA_R.java can't be kept)."""
import re, sys

def ids(path):
    """(type, name) -> id of every int field of an R class, styleables left out."""
    out, typ = {}, None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m:
            typ = m.group(1)
        m = re.search(r'\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and typ != 'styleable':
            out[(typ, m.group(1))] = int(m.group(2), 0)
    return out

pins = ids(sys.argv[2])
if len(sys.argv) > 4:
    table = ids(sys.argv[4])
    pins.update({k: v for k, v in ids(sys.argv[3]).items() if k in table and table[k] >> 16 == v >> 16})
with open(sys.argv[1], 'w') as f:
    f.write('<resources>\n')
    for (typ, name), value in pins.items():
        # a style's field name stands for its dotted resource name
        f.write(f'  <public type="{typ}" name="{name.replace("_", ".") if typ == "style" else name}" id="0x{value:08x}"/>\n')
    f.write('</resources>\n')
