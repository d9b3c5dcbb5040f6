/*
 * Maps MovieLibrary entries to the four-column MOVIE_LIBRARY table for greenDAO's AbstractDao, in
 * the same pattern as the other DAOs here but with SERVICE in place of a parser column and no
 * content type. Ordinal n of Properties is bind parameter n + 1 and cursor column offset + n, so a
 * column change has to be applied to the DDL, both bindValues and both readEntity methods at once.
 */
package xyz.rentazo.app.models.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "MOVIE_LIBRARY".
*/
public class MovieLibraryDao extends AbstractDao<MovieLibrary, Long> {

    public static final String TABLENAME = "MOVIE_LIBRARY";

    /**
     * Properties of entity MovieLibrary, for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property MovieId = new Property(1, String.class, "movieId", false, "MOVIE_ID");
        /**
         * SERVICE is the Long that MovieLibrary(Content) takes from getMovieService, stored as an
         * INTEGER.
         */
        public final static Property Service = new Property(2, Long.class, "service", false, "SERVICE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    }

    public MovieLibraryDao(DaoConfig config) {
        super(config);
    }

    public MovieLibraryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so an id kept elsewhere
        // cannot later point to a different title.
        db.execSQL("CREATE TABLE " + constraint + "\"MOVIE_LIBRARY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MOVIE_ID\" TEXT," + // 1: movieId
                "\"SERVICE\" INTEGER," + // 2: service
                "\"TITLE\" TEXT);"); // 3: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOVIE_LIBRARY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MovieLibrary entity) {
        // Clearing resets all four parameters to NULL so values bound for a previous entity do not
        // carry over.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Binding a non-null id makes the insert use that exact key, and an id already present
            // makes a plain insert fail with a constraint error; a null one lets SQLite choose.
            stmt.bindLong(1, id);
        }

        String movieId = entity.getMovieId();
        if (movieId != null) {
            stmt.bindString(2, movieId);
        }

        Long service = entity.getService();
        if (service != null) {
            stmt.bindLong(3, service);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MovieLibrary entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String movieId = entity.getMovieId();
        if (movieId != null) {
            stmt.bindString(2, movieId);
        }

        Long service = entity.getService();
        if (service != null) {
            stmt.bindLong(3, service);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MovieLibrary readEntity(Cursor cursor, int offset) {
        // Columns offset + 0 to offset + 3 are passed in the constructor's order id, movieId,
        // service, title; a NULL column becomes null, not a default number.
        return new MovieLibrary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    @Override
    public void readEntity(Cursor cursor, MovieLibrary entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMovieId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setService(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(MovieLibrary entity, long rowId) {
        // Returns the same rowId boxed as the key, e.g. inserting a new row that gets rowid 12
        // sets the entity's id to 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MovieLibrary entity) {
        // A null entity yields a null key rather than an exception, while hasKey below expects a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(MovieLibrary entity) {
        return entity.getId() != null;
    }

}
