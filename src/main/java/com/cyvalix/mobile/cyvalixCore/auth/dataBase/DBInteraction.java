/*
 * Wraps the auth database's DAOs in blocking calls: each read or insert builds a Callable around
 * one DAO method, runs it on a new single-thread executor and waits on its Future, so the caller
 * gets a plain value while the query itself runs off the calling thread. All methods share the one
 * AuthDatabase obtained in the constructor. getData picks a DAO by model class through findDao,
 * and the Site methods let callers mark one site selected with updateSiteSelected and read it back
 * with getSelectedSiteId and getSelectedSite. When a task fails, the exception is printed and the
 * method returns the starting value it set up.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import android.content.Context;

import com.cyvalix.mobile.cyvalixCore.auth.model.AssetCategory;
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel;
import com.cyvalix.mobile.cyvalixCore.auth.model.Site;
import com.cyvalix.mobile.cyvalixCore.auth.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * T is the element type getData hands back, and nothing checks it against the class passed in, so
 * callers must pair them, e.g. DBInteraction<Site> with getData(Site.class).
 */
public class DBInteraction<T extends BaseModel> {
    private static final String TAG = "DBInteraction";

    /**
     * Database handle shared by every method; set once in the constructor.
     */
    AuthDatabase authDatabase;

    public DBInteraction(Context context) {
        this.context = context;
        this.authDatabase = AuthDatabase.getDatabase(context);
    }

    Context context;

    /**
     * Returns every row of the AssetCategory, Site or User table. For any other class, or for
     * null, findDao gives no Callable and this returns null rather than an empty list; if the task
     * fails, the empty list created here is returned.
     */
    public List<T> getData(Class clazz) {
        List<T> data = new ArrayList<>();
        Callable callable = findDao(clazz);
        if (callable == null) {
            return null;
        }
        // A fresh executor per call: shutdown right after submit refuses further work but lets the
        // submitted task finish, so its thread ends once the query returns, and future.get blocks
        // the caller until then.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<List<T>> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            data = future.get();
        } catch (ExecutionException | InterruptedException e) {
            // The exception is only printed, so data keeps its initial empty list.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Classes are compared with equals, so a subclass of one of the three models matches nothing
     * and yields null.
     */
    private Callable findDao(Class aClass) {
        Callable callable = null;
        if (aClass == null) {
            return null;
        }
        if (AssetCategory.class.equals(aClass)) {
            callable = () -> authDatabase.getAssetDao().getAll();
        } else if (Site.class.equals(aClass)) {
            callable = () -> authDatabase.getSiteDao().getAll();
        } else if (User.class.equals(aClass)) {
            callable = () -> authDatabase.getUserDao().getAll();
        }
        return callable;
    }

    /**
     * Inserts with the DAO's replace-on-conflict rule and returns one row id per element, in input
     * order; an empty array comes back both for an empty list and for a failed task.
     */
    public Long[] insertAssetData(List<AssetCategory> assetCategory) {
        Long[] id = new Long[0];
        Callable callable = () -> authDatabase.getAssetDao().insertAll(assetCategory);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Long[]> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            id = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return id;
    }

    public Long[] insertUserData(List<User> users) {
        Long[] id = new Long[0];
        Callable callable = () -> authDatabase.getUserDao().insertAll(users);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Long[]> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            id = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Returns null when no row has this onlineUserId and also when the task fails.
     */
    public User getSelectedUser(long onlineUserId) {
        User user = null;
        Callable callable = () -> authDatabase.getUserDao().getSelectedUser(onlineUserId);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<User> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            user = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Same pattern for sites: conflicting rows are replaced and one row id per element comes back.
     */
    public Long[] insertSiteData(List<Site> users) {
        Long[] id = new Long[0];
        Callable callable = () -> authDatabase.getSiteDao().insertAll(users);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Long[]> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            id = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * The single Site goes to the varargs insertAll, so a successful call returns a one-element
     * array.
     */
    public Long[] insertSiteData(Site site) {
        Long[] id = new Long[0];
        Callable callable = () -> authDatabase.getSiteDao().insertAll(site);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Long[]> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            id = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Lists sites ordered by name with case ignored, leaving out any row whose siteId is -1.
     */
    public List<Site> getSiteData() {
        List<Site> data = new ArrayList<>();
        Callable callable = () -> authDatabase.getSiteDao().getSites();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<List<Site>> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            data = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * forSwitchback chooses between getSites, which leaves out siteId -1, and getAllSites, which
     * keeps every row. The Boolean is unboxed by the negation, so null throws NullPointerException
     * on the calling thread.
     */
    public List<Site> getSiteData(Boolean forSwitchback) {
        List<Site> data = new ArrayList<>();
        Callable callable = !forSwitchback ? () -> authDatabase.getSiteDao().getSites() : () -> authDatabase.getSiteDao().getAllSites();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<List<Site>> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            data = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Sets isSelected to 1 on the row with siteId and 0 on every other row, and returns the count
     * of rows updated, which is every row in the table, e.g. 4 sites give 4. -1 means the task
     * failed; an id that matches no row leaves no site selected.
     */
    public int updateSiteSelected(long siteId) {
        int id = -1;
        Callable callable = () -> authDatabase.getSiteDao().updateSelectedSite(siteId);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Integer> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            id = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * The starting -1 survives only if the task fails. When no row has isSelected = 1, the DAO
     * returns null, which replaces it, so callers must handle both null and -1.
     */
    public Long getSelectedSiteId() {
        Long id = -1L;
        Callable callable = () -> authDatabase.getSiteDao().getSelectedSiteId();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Long> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            id = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Returns null when no row has this siteId or when the task fails.
     */
    public Site getSelectedSite(long selectedSiteId) {
        Site site = null;
        Callable callable = () -> authDatabase.getSiteDao().getSelectedSite(selectedSiteId);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<Site> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            site = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return site;
    }

    /**
     * Runs on the calling thread, not through an executor like the reads and inserts, and drops
     * the count the DAO returns.
     */
    public void deleteSite(long selectedSiteId) {
        authDatabase.getSiteDao().deleteSite(selectedSiteId);
    }

    /**
     * Also runs directly on the calling thread.
     */
    public void deleteAllSite() {
        authDatabase.getSiteDao().deleteAllSites();
    }

    /**
     * Empties every table of the database, not only Site, on the calling thread.
     */
    public void nukeDatabase() {
        authDatabase.clearAllTables();
    }

    /**
     * Lists all sites except the given id, by name with case ignored. The Long is unboxed only
     * when the Callable runs, so null surfaces as an ExecutionException that is printed, leaving
     * the empty list.
     */
    public List<Site> getUnselectedSites(Long selectedSiteId) {
        List<Site> data = new ArrayList<>();
        Callable callable = () -> authDatabase.getSiteDao().getUnselectedSites(selectedSiteId);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Future<List<Site>> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            data = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return data;
    }
}
