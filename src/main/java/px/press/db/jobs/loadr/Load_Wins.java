/*
 * Fetches one row by ID from each of eight views, VIEW_WIN_01 to VIEW_WIN_08, and maps it with
 * DbObject into the model class with the same number. Every method follows the same steps: set the
 * query, bind the id, then return db.get(). They differ only in the view queried and the model
 * type returned.
 */
package px.press.db.jobs.loadr;

import app.db.query.DbObject;

import px.press.db.models.WinModel_01;
import px.press.db.models.WinModel_02;
import px.press.db.models.WinModel_03;
import px.press.db.models.WinModel_04;
import px.press.db.models.WinModel_05;
import px.press.db.models.WinModel_06;
import px.press.db.models.WinModel_07;
import px.press.db.models.WinModel_08;

public class Load_Wins {

    /**
     * The id fills the single placeholder. The DbObject is local to the call, so no query or bound
     * value carries over to later calls.
     */
    public WinModel_01 getWin1ById(long id) {
        final String QUERY = "SELECT * FROM VIEW_WIN_01 WHERE ID = ?";
        
        // DbObject is built with the model class, which fixes the type that get() returns.
        DbObject<WinModel_01> db = new DbObject(WinModel_01.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    public WinModel_02 getWin2ById(long id) { 
        final String QUERY = "SELECT * FROM VIEW_WIN_02 WHERE ID = ?";
        
        DbObject<WinModel_02> db = new DbObject(WinModel_02.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    public WinModel_03 getWin3ById(long id) { 
        final String QUERY = "SELECT * FROM VIEW_WIN_03 WHERE ID = ?";
        
        DbObject<WinModel_03> db = new DbObject(WinModel_03.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    public WinModel_04 getWin4ById(long id) { 
        final String QUERY = "SELECT * FROM VIEW_WIN_04 WHERE ID = ?";
        
        DbObject<WinModel_04> db = new DbObject(WinModel_04.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    public WinModel_05 getWin5ById(long id) { 
        final String QUERY = "SELECT * FROM VIEW_WIN_05 WHERE ID = ?";
        
        DbObject<WinModel_05> db = new DbObject(WinModel_05.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    public WinModel_06 getWin6ById(long id) { 
        final String QUERY = "SELECT * FROM VIEW_WIN_06 WHERE ID = ?";
        
        DbObject<WinModel_06> db = new DbObject(WinModel_06.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    public WinModel_07 getWin7ById(long id) { 
        final String QUERY = "SELECT * FROM VIEW_WIN_07 WHERE ID = ?";
        
        DbObject<WinModel_07> db = new DbObject(WinModel_07.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }
    
    /**
     * Same steps as getWin1ById, reading VIEW_WIN_08 into WinModel_08.
     */
    public WinModel_08 getWin8ById(long id) {
        final String QUERY = "SELECT * FROM VIEW_WIN_08 WHERE ID = ?";
        
        DbObject<WinModel_08> db = new DbObject(WinModel_08.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }

}
