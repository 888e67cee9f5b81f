/*
 * Holder base built on an o85 host: q hands off to the host's h85 scheduler, and each getter
 * returns one of the host's v95, hb5 or uc5 fields after passing it to o85.h.
 */
package unnamed;

public abstract class AbstractModelHolder extends m0 {
    public AbstractModelHolder(o85 host) {
        super(host);
    }

    @Override
    public final void q() {
        // The scheduler goes through o85.i before q is forwarded to it.
        h85 scheduler = ((o85) this.b).j;
        o85.i(scheduler);
        scheduler.q();
    }

    public final v95 getLinks() {
        v95 links = ((o85) this.b).p;
        o85.h(links);
        return links;
    }

    public final hb5 getTable() {
        hb5 table = ((o85) this.b).o;
        o85.h(table);
        return table;
    }

    public final uc5 getIndex() {
        uc5 index = ((o85) this.b).k;
        o85.h(index);
        return index;
    }
}
