# Stand-in for the backend's document store: writes the two small one-page text PDFs in
# stubs/documents that the stand-in server lists. Run from stubs/:  python3 tools/make_pdfs.py
import os

def pdf(lines):
    text = "BT /F1 14 Tf 72 760 Td 18 TL " + " ".join("(%s) '" % l for l in lines) + " ET"
    objs = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(text), text),
    ]
    out, offsets = b"%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += ("%d 0 obj\n%s\nendobj\n" % (i, o)).encode("latin-1")
    xref = len(out)
    out += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)).encode()
    out += "".join("%010d 00000 n \n" % off for off in offsets).encode()
    out += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)).encode()
    return out

docs = {
    "Service Agreement.pdf": ["Service Agreement", "", "The parties agree on the services listed here.",
                              "Term: twelve months from the date of signing.", "Signed electronically."],
    "Leave Request.pdf": ["Leave Request", "", "The employee requests five days of annual leave.",
                          "Approval is given by signing this document."],
}
os.makedirs("documents", exist_ok=True)
for name, lines in docs.items():
    with open(os.path.join("documents", name), "wb") as f:
        f.write(pdf(lines))
