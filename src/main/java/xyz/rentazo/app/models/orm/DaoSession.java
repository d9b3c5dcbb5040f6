/*
 * Builds one DAO per entity over the shared database. Each DAO gets its own clone of the master's
 * config, with an identity scope of the given type. Each DAO is registered under its entity class,
 * so the base session's generic insert, load and query calls route to it. The getters return the
 * same DAO instances for the session's whole life. clear empties every DAO's identity scope at
 * once.
 */
package xyz.rentazo.app.models.orm;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the app's database, holding a DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final ShikiStudioDao shikiStudioDao;
    private final ShikiGenreDao shikiGenreDao;
    private final ShikiPublisherDao shikiPublisherDao;
    private final MovieLibraryDao movieLibraryDao;
    private final MangaLibraryDao mangaLibraryDao;
    private final ParserHostDao parserHostDao;
    private final MDLFilterDao mdlFilterDao;
    private final ReadedDao readedDao;
    private final WatchedDao watchedDao;

    /**
     * daoConfigMap comes from DaoMaster and must hold an entry for each DAO class built here. Each
     * registerDao call pairs the entity class with its DAO, which is how generic session calls
     * reach the right table.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        shikiStudioDao = new ShikiStudioDao(config(daoConfigMap, ShikiStudioDao.class, type), this);
        registerDao(ShikiStudio.class, shikiStudioDao);
        shikiGenreDao = new ShikiGenreDao(config(daoConfigMap, ShikiGenreDao.class, type), this);
        registerDao(ShikiGenre.class, shikiGenreDao);
        shikiPublisherDao = new ShikiPublisherDao(config(daoConfigMap, ShikiPublisherDao.class, type), this);
        registerDao(ShikiPublisher.class, shikiPublisherDao);
        movieLibraryDao = new MovieLibraryDao(config(daoConfigMap, MovieLibraryDao.class, type), this);
        registerDao(MovieLibrary.class, movieLibraryDao);
        mangaLibraryDao = new MangaLibraryDao(config(daoConfigMap, MangaLibraryDao.class, type), this);
        registerDao(MangaLibrary.class, mangaLibraryDao);
        parserHostDao = new ParserHostDao(config(daoConfigMap, ParserHostDao.class, type), this);
        registerDao(ParserHost.class, parserHostDao);
        mdlFilterDao = new MDLFilterDao(config(daoConfigMap, MDLFilterDao.class, type), this);
        registerDao(MDLFilter.class, mdlFilterDao);
        readedDao = new ReadedDao(config(daoConfigMap, ReadedDao.class, type), this);
        registerDao(Readed.class, readedDao);
        watchedDao = new WatchedDao(config(daoConfigMap, WatchedDao.class, type), this);
        registerDao(Watched.class, watchedDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched, so sessions do not share identity
        // scopes. The DAO class must be present in the map.
        DaoConfig config = map.get(dao).clone();
        // With IdentityScopeType.Session the DAO caches the entities it loads by key; with None it
        // keeps no cache.
        config.initIdentityScope(type);
        return config;
    }

    /** Forgets the entities the session keeps, so that rows changed in bulk are read anew. */
    public void clear() {
        // Utils.markMovieViewed and markMangaViewed delete with
        // executeDeleteWithoutDetachingEntities, so the rows they remove can stay cached here
        // until this runs.
        for (AbstractDao<?, ?> dao : getAllDaos()) {
            dao.detachAll();
        }
    }

    public ShikiStudioDao getShikiStudioDao() {
        return shikiStudioDao;
    }

    public ShikiGenreDao getShikiGenreDao() {
        return shikiGenreDao;
    }

    public ShikiPublisherDao getShikiPublisherDao() {
        return shikiPublisherDao;
    }

    public MovieLibraryDao getMovieLibraryDao() {
        return movieLibraryDao;
    }

    public MangaLibraryDao getMangaLibraryDao() {
        return mangaLibraryDao;
    }

    public ParserHostDao getParserHostDao() {
        return parserHostDao;
    }

    public MDLFilterDao getMDLFilterDao() {
        return mdlFilterDao;
    }

    public ReadedDao getReadedDao() {
        return readedDao;
    }

    public WatchedDao getWatchedDao() {
        return watchedDao;
    }
}
