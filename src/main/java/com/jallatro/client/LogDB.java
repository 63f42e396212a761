/*
 * Keeps client logs and counters in an AbstractShare store named "jallatro_log", reached through
 * one singleton. `addLog` stores numbered entries and, once a flush condition holds, joins them
 * with any saved send error, resets the count and hands the text to `MessageManager.sendMsg`.
 * `addTgLog` forwards and clears a saved promotion error. The `getCtcs` and `putCtcs` methods keep
 * per-day run counters.
 */
package com.jallatro.client;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.nortetra.db.AbstractShare;

public class LogDB extends AbstractShare {

	
    private static LogDB db = new LogDB();
    private static int size=10; 

    private LogDB() {
        super("jallatro_log");
    }
    public static LogDB getInstance() {
        return db;
    }
  
    public void logAction(String tag,int msg,int showDialog){
    	logAction(tag, String.valueOf(msg), showDialog);
    }

    public void addTgLog(String event, String cpid, String pf) {



        StringBuilder sb = new StringBuilder();

        String err = LogDB.getInstance().getStringValue("errmsg", "");
        if (err != null && err.length() > 0) {
            sb.append(err);
        }

        LogDB.getInstance().putValue("errmsg", "");
        MessageManager.getInstance().sendTGMsg(event,cpid,err,pf);

    }


    public void logAction(String tag,String msg,int showDialog){

        addLog(tag, msg, showDialog);
    }


    public void addLog(String tag,String msg,int showDialog) {
        try{
            // logSize is the index of the next entry to write, so entries live under keys log0 up
            // to log(logSize).
            int logSize = getIntValue("logSize");
            putValue("logSize", logSize + 1);

            Long time = ProperUtil.getDateTime();
            putValue("log" + logSize, tag+":"+msg+":"+time);

            StringBuilder sb = new StringBuilder();

            // Flushes when the count reaches 10, on the tag "tuichu", or when showDialog is 1; for
            // example, logSize 9 writes log9, 9+1>=10 holds, and log0 through log9 are sent.
            if (logSize+1>=size||tag.equals("tuichu")||showDialog==1) {
                for (int i = 0; i < logSize + 1; i++) {
                    sb.append(getStringValue("log" + i, "0"));
                    sb.append("#");
                }

                String err = LogDB.getInstance().getStringValue("err", "");
                if (err != null && err.length() > 0) {
                    sb.append(err);
                }

                // Old log keys are not deleted; the next cycle overwrites them starting from log0.
                putValue("logSize", 0);
                LogDB.getInstance().putValue("err", "");
                MessageManager.getInstance().sendMsg(sb.toString());
            }
        }catch(Exception e){}

    }
    
  
    /**
     * 执行次数
     * @param rc
     * @return
     */
    public int getCtcs(String rc)
    {
    	Date date = new Date();
    	SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");    	
    	String datestr = f.format(date);
    	// The key starts with today's date as yyyyMMdd, so the count begins again at zero each new
    	// day.
    	return LogDB.getInstance().getIntValue(datestr+"yxtgcs"+"_"+rc,0);
    }
    
    /**
     * 执行次数
     * @param rc
     */
    public void putCtcs(String rc)
    {
    	Date date = new Date();
    	SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
    	String datestr = f.format(date);
    	int ct = LogDB.getInstance().getIntValue(datestr+"yxtgcs"+"_"+rc,0);
    	// Read-then-write increment of the same per-day key that getCtcs reads.
    	LogDB.getInstance().putValue(datestr+"yxtgcs"+"_"+rc,ct+1);
    }
    

}
