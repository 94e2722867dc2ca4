/*
 * Puts text on the Android system clipboard, then starts a send activity carrying the same text.
 * It can also read plain text back from the clipboard, or return the text last placed on the send
 * intent. The clipboard manager and the intent are static, so all instances share them.
 */
package com.briletra.precure;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

public class ClipboardTools {
	/**
	 * Set on each copy, and fetched lazily on the first read if no copy has happened yet.
	 */
	public static ClipboardManager clipboard = null;
	
	public void copyTextToClipboard(Context activity,String text) throws Exception{
		clipboard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		
		ClipData textCd = ClipData.newPlainText("data", text);
		
		clipboard.setPrimaryClip(textCd); 
		shareWithIntent(activity,text);
	}
	public String getTextFromClipboard(Context activity){
		if(clipboard == null) clipboard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		String text = "";
		if(clipboard != null && clipboard.hasPrimaryClip()){
			ClipDescription desc = clipboard.getPrimaryClipDescription();
			if(desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ){
				ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
				// Get the text 
				text = item.getText().toString();
			}
		}
		return text;
	}
	
	/**
	 * The same intent is reused for every share, so getWithIntent returns the text from the most
	 * recent shareWithIntent call, or null before any.
	 */
	private static Intent intent = new Intent(Intent.ACTION_SEND);
	public void shareWithIntent(Context activity,String text){
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(intent);
	}
	public String getWithIntent(Context activity){
		return intent.getStringExtra(Intent.EXTRA_TEXT);
	}
}
