#!/usr/bin/env python3
"""Makes the AAR libraries' resources readable to Debian's aapt 1 (framework of API 29).

- <id name="x"/> (aapt 2 only) becomes <item type="id" name="x"/>;
- an attribute named twice in one declare-styleable keeps its first entry;
- android:lStar (API 31) is left out;
- a framework attribute named in a styleable loses its format, which aapt 1 takes for a second
  definition;
- a reference to an id that the file defines further down (@id/) is made a definition (@+id/).
"""
import pathlib, re, sys

ID = re.compile(r'<id name="([^"]*)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
FRAMEWORK_FORMAT = re.compile(r'<attr format="[^"]*" name="android:')
ATTR = re.compile(r'\s*<attr name="([^"]*)"(?:\s*/>|.*?</attr>)', re.S)

def dedupe(match):
    seen, body = set(), match.group(2)
    def keep(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)
    return match.group(1) + ATTR.sub(keep, body) + match.group(3)

for path in pathlib.Path(sys.argv[1]).rglob('*.xml'):
    text = path.read_text(encoding='utf-8')
    fixed = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
    if path.parent.name.startswith('values'):
        fixed = FRAMEWORK_FORMAT.sub(r'<attr name="android:', ID.sub(r'<item type="id" name="\1"/>', fixed))
        fixed = STYLEABLE.sub(dedupe, fixed)
    else:
        fixed = fixed.replace('"@id/', '"@+id/')
    if fixed != text:
        path.write_text(fixed, encoding='utf-8')
