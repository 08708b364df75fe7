/*
 * Creates sessions from a fixed id and a TransportCreator. create checks the id and then delegates
 * to the createImpl of a subclass.
 */
package connections;

import com.valmenex.terminal.sessions.common.base.AbstractSession;

import java.io.IOException;

public abstract class ConnectionFactory {

    private long mId;
    private TransportCreator mCreator;

    protected ConnectionFactory(long id, TransportCreator creator) {
        mId = id;
        mCreator = creator;
    }

    public final AbstractSession create() throws IOException {
        // A negative id is rejected before createImpl runs.
        if (mId < 0) {
            throw new IllegalArgumentException("ID of connection can not be less or equals than 0");
        }
        return createImpl(mId, mCreator);
    }

    /**
     * Subclasses receive the stored id and creator unchanged.
     */
    protected abstract AbstractSession createImpl(long id, TransportCreator creator);

}
