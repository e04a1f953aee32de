/*
 * Sends numbered commands to the camera over HTTP and builds photo URLs on the host held in
 * CameraHost.ipano3. Each sendCommand overload builds "host/?custom=1&cmd=CMD", adding par and str
 * when given, and blocks until the reply is read. The body goes to the callback's getResmsg, or a
 * failure text goes to getError. getJsonByInternet fetches any URL and returns its body without a
 * callback. getAllImgUrl derives four candidate photo URLs from one file name.
 */
package com.bravadex.ipanosdk.api.camera;

import android.util.Log;

import com.bravadex.ipanosdk.CameraHost;
import com.bravadex.ipanosdk.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Ipano3Api {
	
	/**
	 * Base URL for photo files; getAllImgUrl appends the file name to it, on the camera host the
	 * setting names (CameraHost).
	 */
	public static final String PIC_URL_PREFIX="http://192.168.1.254/Novatek/Photo/";
	/**
	 * getAllImgUrl replaces this exact text inside PIC_URL_PREFIX with CameraHost.ipano3, so the
	 * two constants must keep the same host text or the prefix is used unchanged.
	 */
	public static final String IPANO3_HOST="http://192.168.1.254";
	public static final String IPANO3_CMD="/?custom=1";	//extra message for cgi cmd
	public static final String TAG = "Ipano3Cmd";
	/**
	 * Holds the last reply body; every sendCommand overload writes it before passing it to
	 * getResmsg, so calls on one instance share it.
	 */
	String msg="ret";
	
    public  static final int  VIDEO_MODE=1;             
	public  static final int  CAMERA_MODE=0;        
	
	public static final int COMBINE_TYPE_LOW=0;
	public static final int COMBINE_TYPE_HIGH=1;
	
	public  static final String IPANO3_WIFINAME_PREFIX ="NVT";
	
				/**
				 * Command codes are strings, so sendCommand appends them to the query unchanged as
				 * the cmd value.
				 */
				public static final String WIFIAPP_CMD_RECORD = "2001";
				public static final String WIFIAPP_CMD_CAPTURE = "1001";
				public static final String WIFIAPP_CMD_MOVIE_REC_SIZE = "2002";
				public static final String WIFIAPP_CMD_CAPTURESIZE = "1002";
				public static final String WIFIAPP_CMD_FREE_PIC_NUM = "1003";
				public static final String WIFIAPP_CMD_CYCLIC_REC = "2003";
				public static final String WIFIAPP_CMD_MOTION_DET = "2006";
				public static final String WIFIAPP_CMD_SCREEN = "4002";
				public static final String WIFIAPP_CMD_MODECHANG = "3001";
				public static final String WIFIAPP_CMD_QUERY = "3002";
				public static final String WIFIAPP_CMD_SET_SSID = "3003";
				public static final String WIFIAPP_CMD_SET_PASSPHRASE = "3004";
				public static final String WIFIAPP_CMD_SET_DATE = "3005";
				public static final String WIFIAPP_CMD_SET_TIME = "3006";
				public static final String WIFIAPP_CMD_POWEROFF = "3007";
				public static final String WIFIAPP_CMD_LANGUAGE = "3008";
				public static final String WIFIAPP_CMD_TVFORMAT = "3009";
				public static final String WIFIAPP_CMD_FORMAT = "3010";
				public static final String WIFIAPP_CMD_SYSRESET = "3011";
				public static final String WIFIAPP_CMD_VERSION = "3012";
				public static final String WIFIAPP_CMD_FWUPDATE = "3013";
				public static final String WIFIAPP_CMD_MOVIE_HDR = "2004";
				public static final String WIFIAPP_CMD_MOVIE_EV = "2005";
				public static final String WIFIAPP_CMD_MOVIE_AUDIO = "2007";
				public static final String WIFIAPP_CMD_DATEIMPRINT = "2008";
				public static final String WIFIAPP_CMD_MOVIE_LIVEVIEW_SIZE = "2010";
				public static final String WIFIAPP_CMD_MOVIE_REC_BITRATE = "2013";
				public static final String WIFIAPP_CMD_MOVIE_LIVEVIEW_BITRATE = "2014";
				public static final String WIFIAPP_CMD_MOVIE_LIVEVIEW_START = "2015";
				public static final String WIFIAPP_CMD_MOVIE_GSENSOR_SENS = "2011";
				public static final String WIFIAPP_CMD_SET_AUTO_RECORDING = "2012";
				public static final String WIFIAPP_CMD_FILELIST = "3015";
				public static final String WIFIAPP_CMD_THUMB = "4001";
				public static final String WIFIAPP_CMD_DELETE_ONE = "4003";
				public static final String WIFIAPP_CMD_DELETE_ALL = "4004";
				public static final String WIFIAPP_CMD_QUERY_CUR_STATUS = "3014";
				public static final String WIFIAPP_CMD_HEARTBEAT = "3016";
				public static final String WIFIAPP_CMD_DISK_FREE_SPACE = "3017";
				public static final String WIFIAPP_CMD_RECONNECT_WIFI = "3018";
				public static final String WIFIAPP_CMD_GET_BATTERY = "3019";
				public static final String WIFIAPP_CMD_NOTIFY_STATUS = "3020";
				public static final String WIFIAPP_CMD_MAX_RECORD_TIME = "2009";
				public static final String WIFIAPP_CMD_MOVIE_RECORDING_TIME = "2016";
				public static final String WIFIAPP_CMD_SAVE_MENUINFO = "3021";
				public static final String WIFIAPP_RET_FILE_ERROR = "-5";

				public static enum WIFI_APP_MODE_CMD {
					WIFI_APP_MODE_PHOTO, WIFI_APP_MODE_MOVIE, WIFI_APP_MODE_PLAYBACK
				}
				

				/**
				 * Each sendCommand stores its callback here, but results are delivered through the
				 * callback parameter, not this field.
				 */
				OnExcuteCmd mCallBack;
				
				/**
				 * For example, CMD "3014" gives host + "/?custom=1&cmd=3014"; CMD is appended
				 * without URL encoding, and trim only strips outer whitespace.
				 */
				public void sendCommand(String CMD,OnExcuteCmd callback){
					
					mCallBack=callback;
					
					String url= CameraHost.ipano3 + IPANO3_CMD +"&cmd=" + CMD;
						
						HttpURLConnection httpConnection = null;
						try {
							URL mUrl = new URL(url.trim());
							httpConnection = (HttpURLConnection) mUrl.openConnection();

							// Any status other than 200 is reported through getError, and
							// getResmsg is not called.
							int responeCode = httpConnection.getResponseCode();
							
							if (HttpURLConnection.HTTP_OK == responeCode) {
								InputStream in = null;
								in = httpConnection.getInputStream();

								ByteArrayOutputStream baos = null;
								baos = new ByteArrayOutputStream();
								byte[] buff = new byte[1024];
					            int len = 0;
								// Bytes are collected in 1024-byte chunks and decoded once at the
								// end, so a UTF-8 character split across two reads still decodes
								// correctly.
								while (-1 != (len = in.read(buff)))
								{
									baos.write(buff, 0, len);
									baos.flush();
								}

								msg = baos.toString("utf-8");
								in.close();
							} else {
								callback.getError("HTTP " + responeCode);
								return;
							}
						} catch (IOException e) {
							e.printStackTrace();
							
							// On failure only getError is called, not getResmsg.
							callback.getError(e.toString());
							return;
						} finally {
							if (httpConnection != null) {
								httpConnection.disconnect();
							}
						}
						// Reached only after a 200 reply was fully read, because both failure
						// paths return early.
						callback.getResmsg(msg);
					
				}
				
					/**
					 * Adds "&par=" + par, so CMD "2001" with par 1 gives "...&cmd=2001&par=1"; a
					 * negative par is sent with its minus sign, as in "&par=-1".
					 */
					public void sendCommand(String CMD, int par, OnExcuteCmd callback) {
						
						mCallBack=callback;
						
					String url= CameraHost.ipano3 + IPANO3_CMD +"&cmd=" + CMD + "&par=" + par;
					
					 Log.d(TAG,"--- HttpURLConnection ---");

						HttpURLConnection httpConnection = null;
						try {
							URL mUrl = new URL(url.trim());
							httpConnection = (HttpURLConnection) mUrl.openConnection();

							int responeCode = httpConnection.getResponseCode();
							
							if (HttpURLConnection.HTTP_OK == responeCode) {
								InputStream in = null;
								in = httpConnection.getInputStream();

								ByteArrayOutputStream baos = null;
								baos = new ByteArrayOutputStream();
								byte[] buff = new byte[1024];
					            int len = 0;
								while (-1 != (len = in.read(buff)))
								{
									baos.write(buff, 0, len);
									baos.flush();
								}

								msg = baos.toString("utf-8");
								in.close();
							} else {
								callback.getError("HTTP " + responeCode);
								return;
							}
						} catch (IOException e) {
							e.printStackTrace();
							
							callback. getError(e.toString());
							return;
						} finally {
							if (httpConnection != null) {
								httpConnection.disconnect();
							}
						}
						callback.getResmsg(msg);
					}

				/**
				 * As in the other overloads, a failed request calls getError and not getResmsg.
				 */
				public void sendCommand(String CMD, int par, int str, OnExcuteCmd callback) {
					final String  url;
					mCallBack=callback;
					
				 // With par 0 and str 5 the query ends "&par=0&str=5"; unlike the other overloads
				 // this one uses a fresh OkHttpClient per call.
				 url= CameraHost.ipano3 + IPANO3_CMD +"&cmd=" + CMD + "&par=" + par + "&str=" + str;
							
							try{
								OkHttpClient client = new OkHttpClient();
								Request request = new Request.Builder().url(url).build();
								Response response = client.newCall(request).execute();
								
								// isSuccessful accepts any 2xx status, while the HttpURLConnection
								// overloads accept only 200 exactly.
								if (response.isSuccessful()) {
									// string() reads the whole body and closes it, so no separate
									// close is needed on this path.
									msg=response.body().string();
									Log.i(TAG, msg);
								} else {
									Log.i(TAG, "okHttp is request error");
									// The unread body is closed here because the early return
									// skips any later handling of the response.
									response.body().close();
									callback.getError("HTTP " + response.code());
									return;
								}
							}catch(IOException e){
								e.printStackTrace();
								callback.getError(e.toString());
								return;
							}
							callback.getResmsg(msg);
						
				}

				/**
				 * Returns the UTF-8 body on status 200; any other status or an IOException returns
				 * null, so callers must check for null.
				 */
				public static String getJsonByInternet(String photoIpUrl) {

					HttpURLConnection httpConnection = null;
					String json = null;
					try {
						URL mUrl = new URL(photoIpUrl.trim());
						httpConnection = (HttpURLConnection) mUrl.openConnection();

						int responeCode = httpConnection.getResponseCode();

						if (HttpURLConnection.HTTP_OK == responeCode) {
							InputStream in = null;
							in = httpConnection.getInputStream();

							ByteArrayOutputStream baos = null;
							baos = new ByteArrayOutputStream();
							byte[] buff = new byte[1024];
							int len = 0;
							while (-1 != (len = in.read(buff))) {
								baos.write(buff, 0, len);
								baos.flush();
							}

							json = baos.toString("utf-8");
							in.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (httpConnection != null) {
							httpConnection.disconnect();
						}
					}
					return json;
				}
				
				// Returns the image URL, its counterpart with the A/B letter swapped, and two more
				// with the six-character time part shifted through StringUtils.timeprocess.
				public static ArrayList<String> getAllImgUrl(String imgName) {

					// Order is fixed: the original URL, the swapped-letter URL, then two
					// time-shifted URLs that keep the swapped letter.
					ArrayList<String> imgUrlArray = new ArrayList<String>();					
					
					String imgurl_1 = PIC_URL_PREFIX.replace(IPANO3_HOST, CameraHost.ipano3) + imgName;
					
					StringBuilder builder = new StringBuilder(imgurl_1);
					// Offsets are counted from the URL's end, assuming the name ends in six time
					// digits, one letter and four more characters. In "IMG_123456A.JPG", length-5
					// is 'A' and length-11 to length-5 is "123456".
					int size_1 = builder.length();
					imgUrlArray.add(imgurl_1);
					Log.d(TAG, "----- imgurl_1 = " + imgurl_1);
					
					// The name needs an underscore and at least seven characters after it, or the
					// indexing below throws.
					String[] imgNameArray = imgName.split("_");					
					String imgPer = imgNameArray[0];
					String imgTime6 = imgNameArray[1].substring(0, 6);
					
					// Only 'A' takes this branch; any other letter goes to the else branch and
					// becomes 'A' with negative offsets.
					if (imgNameArray[1].charAt(6) == 'A') {						
						builder.setCharAt(size_1 - 5, 'B');
						imgUrlArray.add(builder.toString());					

						String imgurl_S1 = StringUtils.timeprocess(imgTime6, 1);
						// Both replacements cover the same range, so the second overwrites the
						// first shift instead of compounding it. If timeprocess returns other than
						// six characters, the later offsets no longer line up.
						builder.replace(size_1 - 11, size_1 - 5, imgurl_S1);
						imgUrlArray.add(builder.toString());	

						String imgurl_S2 = StringUtils.timeprocess(imgTime6, 2);
						builder.replace(size_1 - 11, size_1 - 5, imgurl_S2);
						imgUrlArray.add(builder.toString());			
					}else {
						builder.setCharAt(size_1 - 5, 'A');
						imgUrlArray.add(builder.toString());					

						String imgurl_S1 = StringUtils.timeprocess(imgTime6, -1);
						builder.replace(size_1 - 11, size_1 - 5, imgurl_S1);
						imgUrlArray.add(builder.toString());					

						String imgurl_S2 = StringUtils.timeprocess(imgTime6, -2);
						builder.replace(size_1 - 11, size_1 - 5, imgurl_S2);
						imgUrlArray.add(builder.toString());	
					}
					
					Log.d(TAG, "----- urlList = " + imgUrlArray.toString());
					return imgUrlArray;
				}				
	

}
