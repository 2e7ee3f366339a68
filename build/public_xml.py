#!/usr/bin/env python3
"""Writes values/public.xml (and values/ids.xml) that pin the checked-in R ids for aapt v1.

usage: public_xml.py OUT_RES_DIR APP_RES_DIR R_JAVA[,R_JAVA...] [LIB_RES_DIR...]

- Every name of the checked-in R classes that APP_RES_DIR defines keeps its id (style names
  with dots appear with '_' in R.java). Every id of those R classes is pinned, and declared in
  ids.xml, since aapt pins only names defined as resources (an @+id in a layout is not one).
- aapt v1 wants type 0x01 to be attr, while the checked-in R has anim at 0x01: a type that R puts
  at 0x01 keeps its entry numbers under a free type id instead.
- Every other type that is present (in the app or a library) but pinned by nothing gets one entry
  pinned into a free type id, so that aapt puts no type at 0x01.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'attr': 'attr', 'integer': 'integer', 'bool': 'bool', 'drawable': 'drawable',
              'fraction': 'fraction', 'plurals': 'plurals', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'id': 'id'}


def read_r(path):
    """{type: {name: id}} from a checked-in R.java."""
    out, cur = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and cur and cur != 'styleable':
            out.setdefault(cur, {})[m.group(1)] = int(m.group(2), 0)
    return out


def defined(res_dir):
    """{type: set(names)} that a res dir defines."""
    out = {}
    if not os.path.isdir(res_dir):
        return out
    for sub in sorted(os.listdir(res_dir)):
        path = os.path.join(res_dir, sub)
        if not os.path.isdir(path):
            continue
        rtype = sub.split('-')[0]
        for f in sorted(os.listdir(path)):
            if f.startswith('.'):
                continue
            if rtype != 'values':
                out.setdefault(rtype, set()).add(f.split('.')[0])
                continue
            if not f.endswith('.xml'):
                continue
            for el in ET.parse(os.path.join(path, f)).getroot():
                name = el.get('name')
                if not isinstance(el.tag, str) or not name:
                    continue
                if el.tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        if not a.get('name', '').startswith('android:'):
                            out.setdefault('attr', set()).add(a.get('name'))
                    continue
                t = el.get('type') if el.tag == 'item' else VALUE_TAGS.get(el.tag)
                if t and not (t == 'attr' and name.startswith('android:')):
                    out.setdefault(t, set()).add(name)
    return out


def main():
    out_dir, app_res, r_files = sys.argv[1], sys.argv[2], sys.argv[3].split(',')
    lib_res = sys.argv[4:]
    app = defined(app_res)
    present = {t: set(n) for t, n in app.items()}
    for d in lib_res:
        for t, names in defined(d).items():
            present.setdefault(t, set()).update(names)

    r = {}
    for f in r_files:
        for t, entries in read_r(f).items():
            r.setdefault(t, {}).update(entries)
    used_types = {(v >> 16) & 0xff for entries in r.values() for v in entries.values()}
    free = [i for i in range(2, 0x80) if i not in used_types]

    pins = []   # (type, resource name, id)
    ids = []    # id names to declare
    for t in sorted(r):
        by_r_name = {n.replace('.', '_'): n for n in app.get(t, ())}
        for rname, rid in sorted(r[t].items(), key=lambda e: e[1]):
            if t == 'id':
                ids.append(rname)
                pins.append((t, rname, rid))
            elif rname in by_r_name:
                pins.append((t, by_r_name[rname], rid))

    # Types that R puts at 0x01 move to a free type id, keeping their entry numbers.
    moved = {}
    for i, (t, name, rid) in enumerate(pins):
        if (rid >> 16) & 0xff == 1:
            if t not in moved:
                moved[t] = free.pop(0)
            pins[i] = (t, name, (rid & 0xff00ffff) | (moved[t] << 16))
    kept = sum(1 for t, _, _ in pins if t not in moved)
    # Present types that no R name pins: one entry each, at R's type id where R has the type
    # (past R's entries), else at a free type id.
    pinned_types = {t for t, _, _ in pins}
    for t in sorted(present):
        if t in pinned_types:
            continue
        rids = list(r.get(t, {}).values())
        if rids and (rids[0] >> 16) & 0xff != 1:
            rid = max(rids) + 1
        else:
            rid = 0x7f000000 | (free.pop(0) << 16)
            moved[t] = (rid >> 16) & 0xff
        pins.append((t, sorted(present[t])[0], rid))

    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by build/public_xml.py. -->\n<resources>\n')
        for t, name, rid in pins:
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, name, rid))
        f.write('</resources>\n')
    with open(os.path.join(out_dir, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by build/public_xml.py. -->\n<resources>\n')
        for name in ids:
            f.write('    <item type="id" name="%s" />\n' % name)
        f.write('</resources>\n')
    for t, tid in sorted(moved.items()):
        print('public_xml: type %s at 0x%02x' % (t, tid))
    print('public_xml: %d ids of the checked-in R pinned' % kept)


if __name__ == '__main__':
    main()
