/*
 * Uploads one file to a URL as a multipart/form-data POST on a background AsyncTask, reporting
 * progress to an optional ProgressBar and TextView and through B4A events. Initialize must run
 * first, because it sets the event prefix and BA that every raised event uses. doFileUpload then
 * resets the views to 0 and starts a FileUpload task, which writes the headers, streams the file
 * and publishes whole percentages. Afterwards it raises a sendfile event for each non-empty
 * response line. UploadKill reaches a running transfer through the static connection field that
 * the task sets and clears.
 */
package com.jaldavik.uploadfilephp;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

@BA.Version(1.00f)
@BA.Author("ExampleDev")
@BA.ShortName("UploadFilePhp")

public class UploadFilePhp {
	
	/**
	 * Set per instance by Initialize, so each instance keeps its own event prefix and BA.
	 */
	private String _eventName;
	private BA _ba;
	/**
	 * Static, so it holds only the most recently started upload, and null once an upload ends;
	 * UploadKill disconnects that one, and concurrent uploads overwrite each other's handle.
	 */
	private static HttpURLConnection connection;
	
	/**
	 * When true, each step and each non-empty response line is written to the B4A log.
	 */
	public static boolean B4A_log = false;
	
	public String Abaut(){
		return "Copyright \ufffd 2014 by ExampleDev";
	}
	
	public void Initialize(final BA ba,String eventName) {
	   if (B4A_log) BA.Log("B4A log: Initialize UploadFile library");
	   // Lowercased with BA.cul; every event name is this prefix plus a lowercase suffix such as
	   // _sendfile.
	   _eventName = eventName.toLowerCase(BA.cul);
	   _ba= ba;
	   }
	
	/**
	 * Either view may be null. The path is not checked here: a missing file makes FileInputStream
	 * throw inside the task, which is reported as "Error!".
	 */
	public void doFileUpload(final BA ba,ProgressBar PB,TextView TV, String filePath,String url) {
		if (PB!=null) SetB4progressBar(PB,0);
		if (TV!=null) SetB4progressLabel(TV,0);
		File file = new File(filePath);
        new FileUpload(PB,TV,file, url).execute();
	}
	
    public void UploadKill(final BA ba){
	    try{
		   if (B4A_log) BA.Log("B4A log: UploadKill");
		   // Before any upload and after one has ended, connection is null; the exception is
		   // swallowed and no cancel events are raised.
		   connection.disconnect();
		   _ba.raiseEvent(this, _eventName +"_sendfile", "Upload Canceled");
		   _ba.raiseEventFromUI(this, _eventName + "_statusvisible",false,"");}
	    catch (Exception e) {}
    }
		
	/**
	 * Each instance runs one upload with its own views, file and URL, while the connection and
	 * event target come from the enclosing instance.
	 */
	class FileUpload extends AsyncTask<Void, Integer, Void> {
		private String url;
		private ProgressBar Progress_Bar;
		private TextView Label;
		private File file;
		
		public FileUpload(ProgressBar PB,TextView TV,File f,String url) {
		   this.url = url;
		   file = f;
		   Progress_Bar=PB;
		   Label=TV;
		}
		
		protected void onPreExecute() {
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
		  // setFollowRedirects is static, so it turns off redirects for every HttpURLConnection in
		  // the process, not only this one.
		  HttpURLConnection.setFollowRedirects(false);
		  String fileName=file.getName();
		  DataOutputStream out = null;
		  BufferedInputStream in = null;
		  try {
			 connection = (HttpURLConnection)new URL(url).openConnection();
			 connection.setRequestMethod("POST");
		    			
		     // Multipart body: an empty "metadata" part followed by the file part; the total length is fixed up front
		     String boundary = "---------------------------boundary";
		     String tail = "\r\n--" + boundary + "--\r\n";
		     connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		     connection.setDoOutput(true);
		     String metadataPart = "--" + boundary + "\r\n" + "Content-Disposition: form-data; name=\"metadata\"\r\n\r\n" + "" + "\r\n";
		     String fileHeader1 = "--" + boundary + "\r\n"	+ "Content-Disposition: form-data; name=\"uploaded_file\"; filename=\"" + fileName + "\"\r\n"	+ "Content-Type: application/octet-stream\r\n" + "Content-Transfer-Encoding: binary\r\n";
		     // Counts the file bytes plus the closing boundary, so the Content-length header for
		     // the file part includes the tail.
		     long fileLength = file.length() + tail.length();
		     String fileHeader2 = "Content-length: " + fileLength + "\r\n";
		     String fileHeader = fileHeader1 + fileHeader2 + "\r\n";
		     String stringData = metadataPart + fileHeader;
		     // Character counts equal byte counts here because writeBytes writes one byte per
		     // char. The fixed-length streaming mode then expects exactly this many bytes, and the
		     // int cast needs requestLength under 2^31.
		     long requestLength = stringData.length() + fileLength;
		     connection.setRequestProperty("Content-length", "" + requestLength);
		     connection.setFixedLengthStreamingMode((int) requestLength);
		     connection.connect();

		     out = new DataOutputStream(connection.getOutputStream());
		     out.writeBytes(stringData);
		     out.flush();
		     int bufferSize = 1024;
		     byte[] buffer = new byte[bufferSize];
		     int count = 0; 
		     int step = 0;
		     in = new BufferedInputStream(new FileInputStream(file));     
		     while((count = in.read(buffer)) != -1) {
		        out.write(buffer,0,count);
		        out.flush();
		        step += count;
		        // With 1024-byte reads of a 3000-byte file this publishes 34, 68 and 100. An empty
		        // file ends the loop at once, so no progress is published.
		        int percentComplete = (int)((step/(float)file.length()) * 100);
		        publishProgress(percentComplete);
		     }

		     out.writeBytes(tail); 
		     out.flush();
		     out.close();
		     in.close();
		         
		     // The response is read only after the whole body is sent. getInputStream throws on
		     // 4xx and 5xx status codes, which routes them to the catch block.
		     BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		     String line = null;
		     StringBuilder sb = new StringBuilder();
		     while((line = reader.readLine()) != null) {
	            sb.append(line);
	            if (line.length()==0) continue;
	            if (B4A_log) BA.Log(line);
	            _ba.raiseEventFromUI(this, _eventName +"_sendfile", line);
		     }
		}
		catch (Exception e) {
		   if (B4A_log) BA.Log("B4A log: Exception!");
		   _ba.raiseEventFromUI(this, _eventName +"_sendfile", "Error!");
		   _ba.raiseEventFromUI(this, _eventName + "_statusvisible",false,"");
		}
		finally {
		      if (in != null) try { in.close(); } catch (Exception ignored) {}
		      if (out != null) try { out.close(); } catch (Exception ignored) {}
		      // Clearing the static field stops a later UploadKill from disconnecting a finished
		      // connection; its call then throws and is swallowed.
		      if (connection != null) {
			    connection.disconnect();
			    connection = null;
			  }
			  // The false status event is also raised by onPostExecute, so listeners can receive
			  // it twice on success and three times after an error.
			  _ba.raiseEventFromUI(this, _eventName + "_statusvisible",false,"");
			  if (B4A_log) BA.Log("B4A log: Disconnect!");
		    }
		    return null;
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Runs on the UI thread with the percentage published by doInBackground.
			if (Progress_Bar!=null) SetB4progressBar(Progress_Bar,progress[0]);
			if (Label!=null) SetB4progressLabel(Label,progress[0]);
			String pr=String.valueOf(progress[0]);
			_ba.raiseEvent(this, _eventName +"_statusupload", pr);
			_ba.raiseEventFromUI(this, _eventName + "_statusvisible",true,pr);
			}
		
		@Override
		protected void onPostExecute(Void result) {
			if (B4A_log) BA.Log("B4A log: End Upload");
			if (Progress_Bar!=null) Progress_Bar.setVisibility(View.INVISIBLE);
			if (Label!=null) Label.setVisibility(View.INVISIBLE);
			_ba.raiseEventFromUI(this, _eventName + "_statusvisible",false,"");
			}
		
		/**
		 * AsyncTask skips onPostExecute after cancel(true), so this method hides the views and
		 * raises the status event itself.
		 */
		public void onCancel(DialogInterface dialog) {
		     cancel(true);
			 if (B4A_log) BA.Log("cancel");
			 if (Progress_Bar!=null) Progress_Bar.setVisibility(View.INVISIBLE);
			 if (Label!=null) Label.setVisibility(View.INVISIBLE);
			 _ba.raiseEventFromUI(this, _eventName + "_statusvisible",false,"");
			}
		}
	
	/**
	 * Makes the bar visible before each update, because onPostExecute hides it at the end.
	 */
	private void SetB4progressBar(ProgressBar PB,int in){
		 if (PB!=null) {
		 PB.setVisibility(View.VISIBLE);
		 PB.setProgress(in);
		 }
		}
	
	private void SetB4progressLabel(TextView TV,int in){
		if (TV!=null) {
		TV.setVisibility(View.VISIBLE);
		TV.setText(String.valueOf(in)+" %");
		}
	   }
}
