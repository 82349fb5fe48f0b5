/*
 * Groups DbUpdater's three callbacks: a success flag, a generated key (0 when there is none), and
 * the rows written by a batch.
 */
package app.db.query;

/**
 * Callbacks of DbUpdater.
 */
public interface OnUpdate {

    @FunctionalInterface
    interface OnExecuteOK {

        void done(boolean ok);
    }

    @FunctionalInterface
    interface OnExecuteID {

        void done(long id);
    }

    @FunctionalInterface
    interface OnExecuteAll {

        void done(int rows);
    }
}
