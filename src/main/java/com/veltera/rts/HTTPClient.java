package com.veltera.rts;

import com.veltera.rts.HTTPData.Params;
import com.veltera.types.PicX;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * This class can be used in a Cobol program to make an HTTP request.
 */
public class HTTPClient {
	/**
	 * The Java 11+ helper is used for PATCH; setAuth and setProxy pass their values to it as well.
	 */
	interface IHTTPClientHelper {
		public void setConnectionTimeout(int value);
		public void setAuth(ICobolVar user, ICobolVar password);
		public void setParameters(Params parameters);
		public void setHeaderProperties(ArrayList headerProperties);
		public void setProxy(String host, int port);
		public void doPatchEx(String urlString, ICobolVar contentTypeVar, ICobolVar response, ICobolVar putVar) throws IOException, InterruptedException;
		public int getResponseCode();
		public byte[] getResponse();
		public String getContentType();
		public void test();
	}

	private static IHTTPClientHelper httpClientHelper = null;
	static Integer javaVersion = 8;
	static {
		// This is the first component of java.version: "1.8.0_x" gives 1, which counts as below
		// 11, and "17.0.1" gives 17.
		javaVersion = Integer.parseInt(System.getProperty("java.version").split("\\.")[0]);
		if (javaVersion < 11 ) {
			httpClientHelper = null;
		} else {
			try {
				Class.forName("com.veltera.rts.HTTPClientHelper");
				// The helper is loaded by name only, so this class still loads without it. Any
				// failure prints the message and leaves the helper null, and every PATCH then goes
				// through HttpURLConnection.
				httpClientHelper = (IHTTPClientHelper) Class.forName("com.veltera.rts.HTTPClientHelper").getConstructor().newInstance();
			} catch( Exception exception ) {
				System.out.println(exception.getMessage());
				httpClientHelper = null;
			}
		}
		eol = System.getProperty("line.separator","\n");
	}
	private static class Attachment implements Comparator<String> {
		/**
		 * The attribute names compare without case, so "content-id" finds a "Content-ID" header
		 * line.
		 */
		Map<String, String> attrs = new TreeMap<String, String> (this);
		byte[] body;
		public int compare(String s1, String s2) {
			return s1.compareToIgnoreCase(s2);
		}
	}
	private final String K_GET = "GET";
	private final String K_POST = "POST";
	private final String K_PUT = "PUT";
	private final String K_PATCH = "PATCH";
	private final String K_DELETE = "DELETE";
	private final String K_HEAD = "HEAD";
	
	private HttpURLConnection httpConn;
	private Proxy proxy = null;
	private HTTPData.Params parameters;
	private ArrayList headerProperties;
	private String user;
	private String password;
	private int responseCode;
	private byte response[];
	private String responseContentType;
	private boolean helperResponse = false;
	private LinkedHashMap<String,Attachment> responseAttachments;
	private String encoding;
	private String lastRequest;
	/**
	 * Negative means no timeout; setConnection then passes 0, which HttpURLConnection takes as
	 * infinite.
	 */
	private Double connectTimeout = -1d; // in seconds
	private Double readTimeout = -1d; // in seconds
	private int debugFlg = Config.a( "veltera.tracelevel", -1 );
	private byte[] contentToLog = null;
	private static final String eol;
	
	private void setConnection( String url ) throws MalformedURLException, IOException {
		// The lower-cased URL is used only for the log and the scheme tests; the URL opened keeps
		// its case.
		String lcurl = url.toLowerCase();
		logString(null, "===============================");
		logString(null, String.format("Connection requested at %s", new SimpleDateFormat("yyyy-MM-dd - HH:mm:ss.ms").format(new Date())));
		logString(null, "Connecting to: " + lcurl);
		if( lcurl.startsWith( "https://" ) ) {
			String ts = Config.a( ".net.ssl.trust_store", (String)null );
			// "*" or an empty value leaves the JVM's trust store as it is. These system properties
			// apply to the whole JVM, not only to this client.
			if( ts != null && ts.length() > 0 && !"*".equals( ts ) ) {
				System.setProperty( "javax.net.ssl.trustStore", ts );
				String tsp = Config.a( ".net.ssl.trust_store_password", (String)null );
				if( tsp != null ) {
					System.setProperty( "javax.net.ssl.trustStorePassword", tsp );
				}
			}
		} else if( !url.toLowerCase().startsWith( "http://" ) ) {
			url = "http://" + url;
		}
		URL u = new URL( url );
		// One instance holds one connection, and the previous one is closed before the next
		// request.
		if( httpConn != null ) {
			httpConn.disconnect();
			httpConn = null;
		}
		try {
		if( proxy == null )
			httpConn = (HttpURLConnection) u.openConnection();
		else
			httpConn = (HttpURLConnection) u.openConnection( proxy );
		} catch(Exception exc ) {
			logString(null, "An exception occurred opening connection:");
			logString(null, exc.getMessage());
			throw exc;
		}
		
		// Seconds become milliseconds: 2.5 gives 2500.
		httpConn.setConnectTimeout(connectTimeout >= 0 ? (int)(connectTimeout*1000) : 0);
		httpConn.setReadTimeout(readTimeout >= 0 ? (int) (readTimeout*1000) : 0);
		
		// A user given without a password is sent as a Bearer token; with a password, as Basic
		// credentials.
		if( user != null ) {
			String auth;
			if (password != null) 
				auth = "Basic " + new String( Base64.encode( (user + ":" + password).getBytes() ) );
			else 
				auth = "Bearer " + user;
		    httpConn.setRequestProperty( "Authorization", auth);
		}
		// Headers accumulate on the instance, and each request that sets a Content-Type adds
		// another pair. setRequestProperty replaces a key's earlier value, so the last pair in the
		// list wins.
		if( headerProperties != null ) {
			int chd = headerProperties.size();
			for( int x = 0; x < chd; ++x ) {
				HTTPData.Pair p = (HTTPData.Pair)headerProperties.get(x);
				httpConn.setRequestProperty( p.key, p.value );
			}
		}
	}
	private void sendPostPut( HTTPData.ByteBuilder body ) {
		OutputStream os;
		try {
			// getOutputStream opens the connection, so connect and TLS handshake errors appear
			// here.
			os = httpConn.getOutputStream();
		} catch (SSLHandshakeException ssle) {
			if( httpConn instanceof HttpsURLConnection && Config.b( "veltera.http.ignore_certificates", false ) ) {
				HttpsURLConnection httpsConn = ( HttpsURLConnection ) httpConn;
				TrustManager[] trustAllCerts = new TrustManager[] {
					new X509TrustManager() {
						public X509Certificate[] getAcceptedIssuers() {
							return null;
						}
						public void checkClientTrusted( X509Certificate[] certs, String authType) {
						}
						public void checkServerTrusted( X509Certificate[] certs, String authType) {
						}
					} 
				};
				// Install the all-trusting trust manager
				try {
					SSLContext sc = SSLContext.getInstance("SSL");
					sc.init( null, trustAllCerts, null );
					httpsConn.setSSLSocketFactory( sc.getSocketFactory() );
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					os = httpConn.getOutputStream();
				} catch( Exception exc ) {
					logError(httpConn, exc);
					throw new VelteraRuntimeException( exc );
				}
			} else {
				logError(httpConn, ssle);
				throw new VelteraRuntimeException( ssle );
			}
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		try {
			// Only the first length() bytes of the builder's buffer are the body.
			os.write( body.getBytes(), 0, body.length() );
			os.flush();
			if (isLoggingEnabled()) {
				// The body is kept so that logRequestContent can write it once the response code
				// has arrived.
				contentToLog = body.getBytes().clone();
			}
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
	}
	private void sendPostPut( String st ) {
		OutputStream os;
		try {
			os = httpConn.getOutputStream();
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		try {
			byte b[];
			// A string body is always sent as UTF-8, whatever charset the Content-Type names.
			b = st.getBytes("UTF-8");
			os.write( b, 0, b.length );
			os.flush();
			if (isLoggingEnabled()) {
				contentToLog = b.clone();
			}
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
	}
	private void connectPost( String url ) {
		try {
			setConnection( url );
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		try {
			httpConn.setRequestMethod( K_POST );
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		httpConn.setDoOutput( true );
		httpConn.setDoInput( true );
	}
	private void connectWithMethod( String url, String meth ) {
		try {
			setConnection( url );
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		try {
			httpConn.setRequestMethod( meth );
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		httpConn.setDoOutput( true );
		httpConn.setDoInput( true );
	}
	private void doRequest() {
		try {
			// getResponseCode sends the request if it has not been sent yet, and waits for the
			// status.
			responseCode = httpConn.getResponseCode();
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
		logRequestContent();
		logString(httpConn, "");
		logString(httpConn, "Response code: " + responseCode);
		logString(httpConn, "Response Headers:");
		// UTF-8 is used unless the Content-Type has a charset parameter. "text/xml;
		// charset=ISO-8859-1" gives ISO-8859-1, and the name ends at a space or ';'.
		encoding = "UTF-8";
		// Index 0 is the status line, whose key is null. The loop ends at the first index with no
		// header.
		for( int ind = 0 ;; ++ind ) {
			String v = httpConn.getHeaderField( ind );
			if( v == null ) {
				break;
			}
			String k = httpConn.getHeaderFieldKey( ind );
			logString(httpConn, ((k != null ? k + ":" : "")) + v);
			if( "Content-Type".equalsIgnoreCase( k ) ) {
				int enpos = v.indexOf( "charset=" );
				if( enpos >= 0 ) {
					encoding = "";
					int l = v.length();
					for( enpos = enpos + 8; enpos < l; ++enpos ) {
						char c = v.charAt( enpos );
						if( c == ' ' || c == ';' )
							break;
						encoding += c;
					}
				}
			}
		}
		try {
			// The previous response is cleared first, so a read error leaves no old body behind.
			response = null;
			responseAttachments = null;
			responseContentType = null;
			helperResponse = false;
			
			InputStream is;
			// A status of 400 or more has its body in the error stream. That stream can be null,
			// which gives an empty response.
			if (responseCode >= 400) {
				is = httpConn.getErrorStream();
			} else {
				is = httpConn.getInputStream();
			}
			byte[] buff = new byte[8192];
			if( is != null ) {
				for(;;) {
					int rd = is.read( buff, 0, buff.length );
					if( rd < 0 )
						break;
					if( response == null ) {
						// A first read that fills the buffer takes the buffer itself as the
						// response, and a new buffer is made for the next reads.
						if (rd == buff.length) {
							// no need to create a new byte array with the same size
							response = buff;
							buff = new byte[buff.length];
						} else {
							response = new byte[ rd ];
							System.arraycopy( buff, 0, response, 0, rd );
						}
					} else {
						byte nb[] = new byte[ response.length + rd ];
						System.arraycopy( response, 0, nb, 0, response.length );
						System.arraycopy( buff, 0, nb, response.length, rd );
						response = nb;
					}
				}
			} else {
				response = new byte[ 0 ];
			}
			logResponseContent(response);
		} catch( Exception exc ) {
			logError(httpConn, exc);
			throw new VelteraRuntimeException( exc );
		}
	}
	public void setAuth(ICobolVar user, ICobolVar password) {
		// The credentials go both to the helper (for PATCH) and to the fields that setConnection
		// uses.
		if (!(javaVersion < 11) && httpClientHelper != null) {
			httpClientHelper.setAuth(user, password);
		}
		this.user = user.toString();
		this.password = password.toString();
	}
	public void setAuth(ICobolVar user) {
		if (!(javaVersion < 11) && httpClientHelper != null) {
			httpClientHelper.setAuth(user, null);
		}
		this.user = user.toString();
		this.password = null;
	}
	private void setHeaderProperty( String key, String value ) {
		if( headerProperties == null ) {
			headerProperties = new ArrayList();
		}
		headerProperties.add( new HTTPData.Pair( key, value ) );
	}
	/**
	 * This method sets one of the headers field for the HTTP request. 
	 * @param key    Pic-x field containing the desired HTTP parameter
	 * @param value   Pic-x field containing the desired HTTP parameter
	 */
	public void setHeaderProperty( ICobolVar key, ICobolVar value ) {
		// Key and value are trimmed, as Cobol items are padded with spaces.
		setHeaderProperty( key.toString().trim(), value.toString().trim() );
	}
	public void getHeaderProperty( ICobolVar key, ICobolVar value ) {
		// Before any request the item is left unchanged. The header is read from the response of
		// the last request.
		if(	httpConn!= null) {
			if (httpConn.getHeaderField(key.toString().trim()) != null) {
				value.set(httpConn.getHeaderField(key.toString().trim()));
			} else {
				value.set("");
			}
		}
	}
	/**
	 * This method sets one name-value pair that is passed as URI parameter or POST data.
	 * @param key  Pic-x field containing the parameter name
	 * @param value  Pic-x field containing the parameter value.
	 * @see #doGet(String)
	 * @see #doPost(ICobolVar)
	 */
	public void setParameter( ICobolVar key, ICobolVar value ) {
		if( parameters == null ) {
			parameters = new HTTPData.Params();
		}
		parameters.add( key, value );
	}
	/**
	 * This method makes an HTTP request to the url specified, using the POST method. 
	 * The Content-Type header filed is by default application/xml if the REST_DEFAULT_STREAM is xml, otherwise it is application/json
	 * @see HTTPClient#doPostEx(ICobolVar , ICobolVar , ICobolVar)
	 * @param url  Pic-x field containing the URL to make the request to
	 * @param response   Pic-x field containing the data to send  
	 */
	public void doPostEx(ICobolVar url, ICobolVar response ) {
		String defaultStream = Config.a(".rest.default_stream", "json");
		PicX ct;
        if (defaultStream.equalsIgnoreCase("xml")) {
			ct = Factory.getStrLiteral("application/xml");
        } else {
			ct = Factory.getStrLiteral("application/json");
        }
		doPostEx(url, ct, response);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the POST method. 
	 * @param url  Pic-x field containing the URL to make the request to
	 * @param contentType  Pic-x field containing the content-type of the data sent 
	 * @param response   Pic-x field containing the data to send  
	 */
	public void doPostEx(ICobolVar url, ICobolVar contentType, ICobolVar response ) {
		String ct = contentType.toString().trim();
		String urlString = getUrlString(url);
		// An item without XML attributes is sent as its trimmed text. Otherwise it is written as
		// JSON when the type contains "/json", and as XML in every other case.
		if (response.getIXMLAttributes() == null) {
			setHeaderProperty( "Content-Type", ct );
			connectWithMethod( urlString, K_POST );
			sendPostPut( response.toString().trim() );
			lastRequest = buildRequestLog(response.toString().trim());
		} else {
			XMLStream xmls = null;
			if( ct.contains( "/json" ) ) {
				xmls = new JSONStream(response);
			} else {
				xmls = new XMLStream(response);
			}
			StringBuffer response1 = new StringBuffer();
			xmls.writeToStringBuffer(response1);
			Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
			if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
				Params params = new Params();
				params.list.add( new HTTPData.Pair( "myenvelope", response1.toString(), "<rootpart@mtom.example>", 0) );
				for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
					String key = mtomIterator.next();
					HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					mpf.contents = mtomItems.get(key).getBytes();
					params.list.add(mpf);
				}
				doPostMTOM(url.toString(), params);
				return;
			} else {
				setHeaderProperty( "Content-Type", ct );
				connectWithMethod( urlString, K_POST );
			    sendPostPut(response1.toString());
			    lastRequest = buildRequestLog(response1.toString().trim());
			}
		}
		doRequest();
	}
	private String getUrlString(String url) {
		String urlString = url.toString().trim();
		if( parameters != null ) {
			StringBuffer sb = new StringBuffer( urlString );
			sb.append( urlString.indexOf( '?' ) >= 0 ? "&": "?" );
			parameters.getUrlencodedParameters( sb );
			urlString = sb.toString();
			parameters = null;
		}
		return urlString;
	}
	private String getUrlString(ICobolVar url) {
		String urlString = url.toString().trim();
		if( parameters != null ) {
			StringBuffer sb = new StringBuffer( urlString );
			sb.append( urlString.indexOf( '?' ) >= 0 ? "&": "?" );
			parameters.getUrlencodedParameters( sb );
			urlString = sb.toString();
			parameters = null;
		}
		return urlString;
	}
	/**
	 * This method makes an HTTP request to the url specified, using the POST method. 
	 * @param url  Pic-x field containing the URL to make the request to
	 * @param contentType  Pic-x field containing the content-type of the data sent 
	 * @param responseBody   Pic-x field containing the data to send
	 * @param keyVal Optional, used for json streams, you may pass the name of an attribute that will be used as the keys container.
	 * This means that the json root will be packed with an enclosing array making possible to put more data into the stream with the same
	 * key, you will obtain a json containing multiple objects that differ just for the the key value.
	 */
	public void doPostEx(ICobolVar url, ICobolVar contentType, ICobolVar responseBody, ICobolVar keyVal ) {
		String ct = contentType.toString().trim();
		String urlString = getUrlString(url);
		if (responseBody.getIXMLAttributes() == null) {
			setHeaderProperty( "Content-Type", ct );
			connectWithMethod( urlString, K_POST );
			sendPostPut( responseBody.toString().trim() );
		} else {
			XMLStream xmls = null;
			if( ct.contains( "/json" ) ) { // For json content-type pack the root as an array 
				xmls = new JSONStream(responseBody, keyVal);
			} else {
				xmls = new XMLStream(responseBody);
			}
			StringBuffer response1 = new StringBuffer();
			xmls.writeToStringBuffer(response1);
			Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
			if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
				Params params = new Params();
				params.list.add( new HTTPData.Pair( "myenvelope", response1.toString(), "<rootpart@mtom.example>", 0) );
				for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
					String key = mtomIterator.next();
					HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					mpf.contents = mtomItems.get(key).getBytes();
					params.list.add(mpf);
				}
				doPostMTOM(url.toString(), params);
				return;
			} else {
				setHeaderProperty( "Content-Type", ct );
				connectWithMethod( urlString, K_POST );
			    sendPostPut(response1.toString());
			    lastRequest = buildRequestLog(response1.toString());
			}
		}
		doRequest();
	}
	/**
	 * This method makes an HTTP request to the url specified, using the POST method. 
	 * The parameters are sent in the request body in URL encoded format
	 * @param url  Pic-x field containing the URL to make the request to  
	 * @param parameters parameters to be sent to the server
	 */
	public void doPost( ICobolVar url, Params parameters ) {
		// These parameters replace any set with setParameter.
		this.parameters = parameters;
		doPost( url );
	}
	/**
	 * This method makes an HTTP request, in multipart format, to the url specified 
	 * using the POST method. The list of parameters as name-value pairs or uploaded files
	 * has to be specified with one or more setParameter() calls.
	 * 
	 * @param url  Pic-x field containing the URL to make the request to  
	 */
	public void doPostMultipart( ICobolVar url ) {
		String boundary = "--------velteRa-FormBoundary-" +
				System.currentTimeMillis();
		// The list is copied because setHeaderProperty adds to the same list. Restoring it in
		// finally keeps the multipart Content-Type from reaching later requests, even when this
		// one fails.
		ArrayList savedHeaders = headerProperties == null ? null : new ArrayList( headerProperties );
		setHeaderProperty( "Content-Type",	"multipart/form-data; boundary=" + boundary );
		try {
			doPostMultipart0( url.toString(), boundary );
		} finally {
			headerProperties = savedHeaders;
		}
	}
	public void doPutMultipart( ICobolVar url ) {
		String boundary = "--------velteRa-FormBoundary-" +
				System.currentTimeMillis();
		ArrayList savedHeaders = headerProperties == null ? null : new ArrayList( headerProperties );
		setHeaderProperty( "Content-Type",	"multipart/form-data; boundary=" + boundary );
		try {
			doPutMultipart0( url.toString(), boundary );
		} finally {
			headerProperties = savedHeaders;
		}
	}
	private void doPutMultipart0( String urlString, String boundary ) {
		connectWithMethod( urlString, K_PUT );
		if( parameters != null ) {
			sendPostPut( parameters.getMultipartParameters( boundary ) );
			parameters = null;
		}
		doRequest();
	}
	private void doPostMTOM( String urlString, Params p ) {
		String boundary = "--------velteRa-FormBoundary-" +
				System.currentTimeMillis();
		// The start= value must match the Content-ID of the "myenvelope" part added by the
		// callers.
		this.parameters = p;
		ArrayList savedHeaders = headerProperties == null ? null : new ArrayList( headerProperties );
		setHeaderProperty( "SOAPAction", "soap" );
		setHeaderProperty( "Content-Type",	"multipart/related; type=\"application/xop+xml\"; start=\"<rootpart@mtom.example>\"; start-info=\"text/xml\"; boundary=" + boundary );
		try {
			doPostMultipart0( urlString, boundary );
		} finally {
			headerProperties = savedHeaders;
		}
	}
	private void doPostMultipart0( String urlString, String boundary ) {
		connectPost( urlString );
		if( parameters != null ) {
			sendPostPut( parameters.getMultipartParameters( boundary ) );
			parameters = null;
		}
		doRequest();
	}
	/**
	 * This method makes an HTTP request, in multipart format, to the url specified 
	 * using the POST method and sending the files and the parameters in the Params object 
	 * @param url  Pic-x field containing the URL to make the request to
	 * @param parameters  parameters to be sent to the server  
	 */
	public void doPostMultipart( ICobolVar url, Params parameters ) {
		this.parameters = parameters;
		doPostMultipart( url );
	}
	/**
	 * This method makes an HTTP request to the url specified, using the POST method.
	 * If parameters (name-value pairs) have been set with one or more setParameter() 
	 * calls, they are sent URL encoded in the request body
	 * @param url  Pic-x field containing the URL to make the request to  
	 */
	public void doPost( ICobolVar url ) {
		// Here the parameters are the URL-encoded body, not the query string.
		connectWithMethod( url.toString(), K_POST );
		if( parameters != null ) {
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters( sb );
			sendPostPut( sb.toString() );
			parameters = null;
		}
		doRequest();
		// The log is built after the response, so it holds the response code.
		lastRequest = buildRequestLog();
		logString(null, lastRequest);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the GET method. 
	 * The parameters are added to the URL as query parameters in URL encoded format
	 * @param url  Pic-x field containing the URL to make the request to  
	 * @param parameters parameters to be sent to the server
	 */
	public void doGet( String url, Params parameters ) {
		this.parameters = parameters;
		doGet( url );
	}
	/**
	 * This method makes an HTTP request to the url specified, using the GET method. 
	 * If parameters (name-value pairs) have been set with one or more setParameter() 
	 * calls, they are appended URL encoded to the URL
	 * @param url  Pic-x field containing the URL to make the request to  
	 */
	public void doGet( String url ) {
		try {
			// Only setConnection is called, so the method stays HttpURLConnection's default GET
			// and no body is written.
			setConnection( getUrlString(url) );
			lastRequest = buildRequestLog();
			logString(null, lastRequest);
		} catch( Exception exc ) {
			throw new VelteraRuntimeException( exc );
		}
		doRequest();
	}
	public void doHead( String url, Params parameters ) {
		this.parameters = parameters;
		doHead( url );
	}
	public void doHead( String url ) {
		// HEAD has no body, so the parameters go into the query string.
		if( parameters != null ) {
			StringBuffer sb = new StringBuffer( url );
			sb.append( url.indexOf( '?' ) >= 0 ? "&": "?" );
			parameters.getUrlencodedParameters( sb );
			url = sb.toString();
			parameters = null;
		}
		try {
			connectWithMethod( url,	K_HEAD );
		} catch( Exception exc ) {
			throw new VelteraRuntimeException( exc );
		}
		doRequest();
	}
	public void doDeleteEx(ICobolVar url, ICobolVar response ) {
		String defaultStream = Config.a(".rest.default_stream", "json");
		PicX ct;
        if (defaultStream.equalsIgnoreCase("xml")) {
			ct = Factory.getStrLiteral("application/xml");
        } else {
			ct = Factory.getStrLiteral("application/json");
        }
		doActionEx(K_DELETE, url, ct, response, null);
	}
	public void doDeleteEx(ICobolVar url, ICobolVar contentType, ICobolVar responseBody ) {
		doActionEx(K_DELETE, url, contentType, responseBody, null);
	}
	public void doDeleteEx(ICobolVar url, ICobolVar contentType, ICobolVar responseBody, ICobolVar keyVal ) {
		doActionEx(K_DELETE, url, contentType, responseBody, keyVal);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the DELETE method. 
	 * The parameters are sent in the request body in URL encoded format
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param parameters parameters to be sent to the server
	 */
	public void doDelete( ICobolVar url, Params parameters ) {
		this.parameters = parameters;
		doDelete( url );
	}
	/**
	 * This method makes an HTTP request to the url specified, using the DELETE method. 
	 * If parameters (name-value pairs) have been set with one or more setParameter() 
	 * calls, they are sent URL encoded in the request body
	 * @param url  Pic-x field containing the URL to make the request to  
	 */
	public void doDelete( ICobolVar url ) {
		connectWithMethod( url.toString(), K_DELETE );
		if( parameters != null ) {
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters( sb );
			sendPostPut( sb.toString() );
			parameters = null;
		}
		doRequest();
		lastRequest = buildRequestLog();
		logString(null, lastRequest);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PUT method. 
	 * The Content-Type header filed is by default application/xml if the REST_DEFAULT_STREAM is xml, otherwise it is application/json
	 * @param url  Pic-x field containing the URL to make the request to  
	 * @param requestBody   Pic-x field containing the parameter to send
	 */
	public void doPutEx(ICobolVar url, ICobolVar requestBody ) {
		String defaultStream = Config.a(".rest.default_stream", "json");
		PicX ct;
        if (defaultStream.equalsIgnoreCase("xml")) {
			ct = Factory.getStrLiteral("application/xml");
        } else {
			ct = Factory.getStrLiteral("application/json");
        }
		doPutEx(url, ct, requestBody);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PUT method. 
	 * @param url  Pic-x field containing the URL to make the request to  
	 * @param contentType  Pic-x field containing the content-type of the data sent 
	 * @param requestBody   Pic-x field containing the parameter to send
	 */
	public void doPutEx(ICobolVar url, ICobolVar contentType, ICobolVar requestBody ) {
		String ct = contentType.toString().trim();
		String urlString = getUrlString(url);
		if (requestBody.getIXMLAttributes() == null) {
			setHeaderProperty( "Content-Type", ct );
			connectWithMethod( urlString, K_PUT );
			sendPostPut( requestBody.toString().trim() );
		} else {
			XMLStream xmls = null;
			if( ct.contains( "/json" ) ) {
				xmls = new JSONStream(requestBody);
			} else {
				xmls = new XMLStream(requestBody);
			}
			StringBuffer response = new StringBuffer();
			xmls.writeToStringBuffer(response);
			Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
			if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
				Params params = new Params();
				params.list.add( new HTTPData.Pair( "myenvelope", response.toString(), "<rootpart@mtom.example>", 0) );
				for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
					String key = mtomIterator.next();
					HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					mpf.contents = mtomItems.get(key).getBytes();
					params.list.add(mpf);
				}
				doPostMTOM(url.toString(), params);
				return;
			} else {
				setHeaderProperty( "Content-Type", ct );
				connectWithMethod( urlString, K_PUT );
			    sendPostPut(response.toString());
			    lastRequest = buildRequestLog(response.toString());
			}
		}
		doRequest();
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PUT method. 
	 * @param url  Pic-x field containing the URL to make the request to  
	 * @param contentType  Pic-x field containing the content-type of the data sent 
	 * @param requestBody   Pic-x field containing the parameter to send
	 * @param keyVal Optional, used for json streams, you may pass the name of an attribute that will be used as the keys container.
	 * This means that the json root will be packed with an enclosing array making possible to put more data into the stream with the same
	 * key, you will obtain a json containing multiple objects that differ just for the the key value.
	 */
	public void doPutEx(ICobolVar url, ICobolVar contentType, ICobolVar requestBody, ICobolVar keyVal ) {
		String ct = contentType.toString().trim();
		String urlString = getUrlString(url);
		if (requestBody.getIXMLAttributes() == null) {
			setHeaderProperty( "Content-Type", ct );
			connectWithMethod( urlString, K_PUT );
			sendPostPut( requestBody.toString().trim() );
			lastRequest = buildRequestLog(requestBody.toString().trim());
		} else {
			XMLStream xmls = null;
			if( ct.contains( "/json" ) ) {
				xmls = new JSONStream(requestBody, keyVal);
			} else {
				xmls = new XMLStream(requestBody);
			}
			StringBuffer response = new StringBuffer();
			xmls.writeToStringBuffer(response);
			Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
			if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
				Params params = new Params();
				params.list.add( new HTTPData.Pair( "myenvelope", response.toString(), "<rootpart@mtom.example>", 0) );
				for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
					String key = mtomIterator.next();
					HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					mpf.contents = mtomItems.get(key).getBytes();
					params.list.add(mpf);
				}
				doPostMTOM(url.toString(), params);
				return;
			} else {
				setHeaderProperty( "Content-Type", ct );
				connectWithMethod( urlString, K_PUT );
			    sendPostPut(response.toString());
			    lastRequest = buildRequestLog(response.toString());
			}
		}
		doRequest();
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PUT method. 
	 * The parameters are sent in the request body in URL encoded format
	 * @param url    Pic-x field containing the URL to make the request to  
	 * @param parameters parameters to be sent to the server
	 */
	public void doPut( ICobolVar url, Params parameters ) {
		this.parameters = parameters;
		doPut( url );
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PUT method. 
	 * If parameters (name-value pairs) have been set with one or more setParameter() 
	 * calls, they are sent URL encoded in the request body
	 * @param url  Pic-x field containing the URL to make the request to  
	 */
	public void doPut( ICobolVar url ) {
		connectWithMethod( url.toString(), K_PUT );
		if( parameters != null ) {
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters( sb );
			sendPostPut( sb.toString() );
			parameters = null;
		}
		doRequest();
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PATCH method.
	 * The Content-Type header filed is by default application/xml if the REST_DEFAULT_STREAM is xml, otherwise it is application/json
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param putVar   Pic-x field containing the parameter to send
	 */
	public void doPatchEx(ICobolVar url, ICobolVar putVar) {
		String defaultStream = Config.a(".rest.default_stream", "json");
		PicX ct;
        if (defaultStream.equalsIgnoreCase("xml")) {
			ct = Factory.getStrLiteral("application/xml");
        } else {
			ct = Factory.getStrLiteral("application/json");
        }
        
		doPatchEx(url, ct, putVar, null);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PATCH method.
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param contentType Pic-x field containing the content-type of the data sent 
	 * @param putVar   Pic-x field containing the parameter to send
	 */
		public void doPatchEx(ICobolVar url, ICobolVar contentType, ICobolVar putVar) {
		doPatchEx(url, contentType, putVar, null);
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PATCH method.
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param contentType Pic-x field containing the content-type of the data sent 
	 * @param putVar   Pic-x field containing the parameter to send
	 * @param keyVal Optional, used for json streams, you may pass the name of an attribute that will be used as the keys container.
	 * This means that the json root will be packed with an enclosing array making possible to put more data into the stream with the same
	 * key, you will obtain a json containing multiple objects that differ just for the the key value.
	 */
	public void doPatchEx(ICobolVar url, ICobolVar contentType, ICobolVar putVar, ICobolVar keyVal ) {
		String urlString = getUrlString(url);
		String ct = contentType.toString().trim();
		// With the helper, the response code, body and content type come from it. helperResponse
		// makes getResponseMessage give the body.
		if( !(javaVersion < 11) && httpClientHelper != null) { // Java version is >= 11 and we have the helper class to call
			try {
				if( parameters != null ) {
					httpClientHelper.setParameters(parameters);
				}
				if( headerProperties != null ) {
					httpClientHelper.setHeaderProperties(headerProperties);
				}
				// intValue drops the fraction: 2.5 seconds is passed as 2, and -1 is passed as -1.
				httpClientHelper.setConnectionTimeout(connectTimeout.intValue());
				httpClientHelper.doPatchEx(urlString, contentType, putVar, keyVal);
				responseCode = httpClientHelper.getResponseCode();
				response = httpClientHelper.getResponse();
				responseContentType = httpClientHelper.getContentType();
				helperResponse = true;
			} catch (Exception exception) {
				throw new VelteraRuntimeException( exception );
			}
		} else {
			if (putVar.getIXMLAttributes() == null) {
				setHeaderProperty( "Content-Type", ct );
				// HttpURLConnection.setRequestMethod rejects a method missing from its static
				// list, so PATCH is added before the method is set.
				allowMethods(K_PATCH);
				connectWithMethod( urlString, K_PATCH );
				sendPostPut( putVar.toString().trim() );
			} else {
				XMLStream xmls = null;
				if( ct.contains( "/json" ) ) {
					xmls = new JSONStream(putVar, keyVal);
				} else {
					xmls = new XMLStream(putVar);
				}
				StringBuffer response = new StringBuffer();
				xmls.writeToStringBuffer(response);
				Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
				if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
					Params params = new Params();
					params.list.add( new HTTPData.Pair( "myenvelope", response.toString(), "<rootpart@mtom.example>", 0) );
					for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
						String key = mtomIterator.next();
						HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
						mpf.contents = mtomItems.get(key).getBytes();
						params.list.add(mpf);
					}
					doPostMTOM(url.toString(), params);
					return;
				} else {
					setHeaderProperty( "Content-Type", ct );
					allowMethods(K_PATCH);
					connectWithMethod( urlString, K_PATCH );
				    sendPostPut(response.toString());
				    lastRequest = buildRequestLog(response.toString());
				}
			}
			doRequest();
		}
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PATCH method. 
	 * The parameters are sent in URL encoded format
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param parameters  parameters to be sent to the server
	 */
	public void doPatch( ICobolVar url, Params parameters ) {
		this.parameters = parameters;
		doPatch( url );
	}
	/**
	 * This method makes an HTTP request to the url specified, using the PATCH method. 
	 * If parameters (name-value pairs) have been set with one or more setParameter() 
	 * calls, they are sent URL encoded
	 * @param url Pic-x field containing the URL to make the request to  
	 */
	public void doPatch( ICobolVar url ) {
		if( !(javaVersion < 11) && httpClientHelper != null) { // Java version is >= 11 and we have the helper class to call
			try {
				String urlString = getUrlString(url);
				IHTTPClientHelper helper = httpClientHelper;
				if( parameters != null ) {
					helper.setParameters(parameters);
				}
				if( headerProperties != null ) {
					helper.setHeaderProperties(headerProperties);
				}
				helper.setConnectionTimeout(connectTimeout.intValue());
				helper.doPatchEx(urlString, null, null, null);
				responseCode = helper.getResponseCode();
				response = helper.getResponse();
				responseContentType = helper.getContentType();
				helperResponse = true;
			} catch (Exception exception) {
				throw new VelteraRuntimeException( exception );
			}
		} else {
			allowMethods(K_PATCH);
			connectWithMethod( url.toString(), K_PATCH );
			if( parameters !=null ) {
				StringBuffer sb = new StringBuffer();
				parameters.getUrlencodedParameters( sb );
				sendPostPut( sb.toString() );
				parameters = null;
			}
			doRequest();
		}
	}
	/**
	 * This method stores in &lt;data&gt; the response code (as a 4-byte comp-5 integer)  
	 * @param responseCode Pic-9 (9) - comp-5 (4-byte) 
	 */
	public void getResponseCode( ICobolVar responseCode ) {
		responseCode.set( this.responseCode );
	}
	/**
	 * This method stores in &lt;data&gt; the response string of the HTTP request  
	 * @param responseMessage Pic-x
	 */
	public void getResponseMessage( ICobolVar responseMessage ) {
		// With the helper this is the response body; otherwise it is the status text, e.g. "Not
		// Found". With no connection it is one space.
		if( helperResponse ) {
			responseMessage.set(response);
		} else {
			if( httpConn != null ) {
				try {
					responseMessage.set( httpConn.getResponseMessage() );
					logString(httpConn, "Response from server:");
					logString(httpConn, httpConn.getResponseMessage());
				} catch( Exception exc ) {
					throw new VelteraRuntimeException( exc );
				}
			} else {
				responseMessage.set( new byte[] {32});
			}
		}
	}
	private String getResponseString( byte[] r ) {
		String s;
		if( r != null ) {
			// encoding is set by doRequest. Before any request it is null, and the platform's
			// charset is used.
			if( encoding != null ) {
				try {
					s = new String( r, 0, r.length, encoding );
				} catch( UnsupportedEncodingException exc ) {
					throw new VelteraRuntimeException( exc );
				}
			} else {
				s = new String( r, 0, r.length );
			}
		} else {
			s = "";
		}
		return s;
	}
	private String getResponseString() {
		return getResponseString( response );
	}
	/**
	 * This method loads into &lt;data&gt; the response to the HTTP request  
	 * @param responsePlain Pic-x (get the response to a previous query)
	 */
	public void getResponsePlain( ICobolVar responsePlain ) {
		if( response != null ) {
			responsePlain.set( getResponseString() );
		} else {
			// With no response the item gets a single space.
			responsePlain.set( new byte[] { 32 } );
		}
	}
	/**
	 * This method loads into &lt;data&gt; the last request made   
	 * @param requestPlain Pic-x
	 */
	public void getRequestPlain( ICobolVar requestPlain ) {
		if( lastRequest != null ) {
			requestPlain.set( lastRequest );
		} else {
			requestPlain.set( new byte[] { 32 } );
		}
	}
	/**
	 * This method loads into the standard velteRa &lt;data&gt; the response of the HTTP request    
	 * in the XML or JSON structure specified in <i>container</i> 
	 * @param container Redefinition of a standard velteRa record or JFactoryVRecord (i.e. of  JFactoryVRecNoBlankStrip) 
	 */
	public void getResponseEx( ICobolVar container ) {
		getResponseEx(container, null);
	}
	/**
	 * This is a method for multipart responses only; it provides at runtime a 'List' of IDs (PIC-X - separated by ',') of the of the response attachments
	 * for the last executed HTTP method request  
	 * @param responseAttachmentIDs Pic-x
	 */
	public void getResponseAttachmentIDs( ICobolVar responseAttachmentIDs ) {
		// Attachments are filled only by getResponseEx, and the item is left unchanged when there
		// are none. The ids are joined with ',' in the order the parts arrived.
		if( responseAttachments != null ) {
			Iterator<String> i;
			String tt = "";
			for( i = responseAttachments.keySet().iterator(); i.hasNext(); ) {
				if( tt.length() > 0 ) {
					tt += ",";
				}
				tt += i.next();
			}
			responseAttachmentIDs.set( tt );
		}
	}
	/**
	 * This is a method for multipart responses only; it provides at runtime the body of the response attachment whose ID is passed as argument. 
	 * for the last executed HTTP method request  
	 * @param attachmentId Pic-x (the ID of the attachment whose body is requested)
	 * @param responseAttachmentBody Pic-x (loaded with the attachment body)
	 */
	public void getResponseAttachmentBody( ICobolVar attachmentId, ICobolVar responseAttachmentBody ) {
		Attachment a;
		// The id must equal the part's Content-ID as received, angle brackets included.
		if( responseAttachments != null && (a = responseAttachments.get( attachmentId.toString())) != null && a.body != null ) {
			responseAttachmentBody.set( a.body );
		} else {
			responseAttachmentBody.set( "" );
		}
	}
	/**
	 * This is a method for multipart responses only; it provides at runtime a 'List' of all the attribute names (PIC-X - separated by ',') of the  
	 * the response attachments whose ID is passed as parameter 
	 * for the last executed HTTP method request  
	 * @param attachmentId Pic-x (the ID of the attachment whose attribute names are requested)
	 * @param responseAttachmentAttrNames Pic-x (loaded with the attribute names)
	 */
	public void getResponseAttachmentAttrNames( ICobolVar attachmentId, ICobolVar responseAttachmentAttrNames ) {
		Attachment a;
		if( responseAttachments != null && (a = responseAttachments.get( attachmentId.toString())) != null  ) {
			Iterator<String> i;
			String tt = "";
			for( i = a.attrs.keySet().iterator(); i.hasNext(); ) {
				if( tt.length() > 0 ) {
					tt += ",";
				}
				tt += i.next();
			}
			responseAttachmentAttrNames.set( tt );
		} else {
			responseAttachmentAttrNames.set( "" );
		}
	}
	/**
	 * This is a method for multipart responses only; it provides at runtime the text (excluding the preceeding ':') of the attribute whose name is 
	 * given as parameter for the response attachments whose ID has been passed as parameter as well  
	 * for the last executed HTTP method request  
	 * @param attachmentId Pic-x (the ID of the attachment)
	 * @param attrName Pic-x (the name of the attribute whose text is requested)
	 * @param responseAttachmentAttr Pic-x (loaded with the attribute text)
	 */
	public void getResponseAttachmentAttr( ICobolVar attachmentId, ICobolVar attrName, ICobolVar responseAttachmentAttr ) {
		Attachment a;
		String av;
		// The attribute name is looked up without case; the attachment id is not.
		if( responseAttachments != null && (a = responseAttachments.get( attachmentId.toString())) != null && (av = a.attrs.get( attrName.toString() )) != null ) {
			responseAttachmentAttr.set( av );
		} else {
			responseAttachmentAttr.set( "" );
		}
	}
	/**
	 * A multipart response is split at its boundary. The part whose Content-ID equals the start=
	 * parameter becomes the body that is parsed, and every other part is kept as an attachment.
	 */
	public void getResponseEx( ICobolVar container, String customRootName ) {
		if( response != null ) {
			responseAttachments = new LinkedHashMap<String, Attachment>();
			Map mtomItems = null;
			boolean alo = Config.b( "veltera.http.mtom_enabled", false );
			byte[] resp = null;				 /* MTOM data placeholder */
			String contentType = getResponseContentType();
			if( contentType == null ) {
				contentType = "";
			}
			resp = response;
			// Any other content type is parsed whole.
			if( contentType.startsWith( "multipart" ) ) {
				String parts[] = RtsUtil.parseArguments( contentType, ";" );
				String mtomPart = null,
							 startBndry = null,
							 endBndry = null;
				byte fs[] = { '\r', '\n' };			/* MIME tokens */
				String var, varl;
				for( String crt: parts ) {
					var = crt.trim();
					varl = var.toLowerCase();
					if( varl.startsWith( "start=" ) ) {
						mtomPart = var.substring( "start=".length() );
					} else if( varl.startsWith( "boundary=" ) ) {
						// "boundary=abc" gives "--abc\r\n" between parts and "--abc--" after the
						// last part.
						startBndry = "--" + var.substring( "boundary=".length() ) + "\r\n";	 /* MIME bundary specs. */
						endBndry = "--" + var.substring( "boundary=".length() ) + "--";
					}
				}
				if( startBndry != null ) {
					byte[] bt = startBndry.getBytes(); 
					int crtPos = 0, endPos;
					while( (crtPos = RtsUtil.indexOf(response, bt, crtPos)) >= 0 ) {
						int sp;
						// A part ends at the next start boundary, or at the end boundary when
						// there is none. When neither is found, parsing stops.
						if((endPos = RtsUtil.indexOf( response, bt, sp = crtPos + bt.length )) < 0) {				/* intermediate boundary */
							endPos = RtsUtil.indexOf( response, endBndry.getBytes(), sp );	/* last boundary */
						}
						crtPos = sp;
						if( endPos < 0 ) {						/* malformed response */
							break;
						}
						int ml = endPos - crtPos;
						if( ml >= fs.length && response[endPos - 2] == '\r' && response[endPos - 1] == '\n' ) {
							ml -= fs.length;			/* the CRLF before a boundary belongs to it */
						}
						byte[] m = new byte[ ml ];
						System.arraycopy( response, crtPos, m, 0, m.length );
						int off = 0, off2;
						Attachment a = null;
						// Header lines come first, and the first empty line (off equal to off2)
						// starts the body, which runs to the end of the part.
						while( (off2 = RtsUtil.indexOf(m, fs, off)) >= 0 ) { 
							if( off == off2 ) { // blank line
								int xl = m.length - off - fs.length;
								byte m2[] = new byte[ xl ];
								System.arraycopy( m, off + fs.length, m2, 0, xl );
								String ssCID = a != null? a.attrs.get( "content-id" ) : null;
								String ctType = a != null? a.attrs.get( "content-type" ) : null;
								// Only the first part matching start= replaces the body; its own
								// Content-Type then decides between XML and JSON.
								if( response == resp && m2 != null && ssCID != null && mtomPart != null && ssCID.equals( mtomPart ) ) {
									resp = m2;
									if( ctType != null ) {
										contentType = ctType;
									}
								} else {
									if( a != null ) {
										a.body = m2;
										responseAttachments.put( a.attrs.get( "content-id" ), a );
										if( alo && ssCID != null && ssCID.length() > 2 ) {
											if( mtomItems == null ) {
												mtomItems = new HashMap();
											}
											// With veltera.http.mtom_enabled, the body is passed
											// to the XML parser under the Content-ID without its
											// brackets: "<img1>" gives "img1".
											mtomItems.put( ssCID.substring( 1, ssCID.length() - 1 ), new PicX(a.body) );
										}
									}
								}
								a = null;				/* reset current attachment */
							} else {							/* tag-line: assume header:attribute pairs only */
								String ss = new String( m, off, off2 - off );
								int pos;
								// A header line needs text on both sides of its first ':'
								// ("Content-ID: <x>"). Other lines are skipped.
								if( (pos = ss.indexOf(':') ) > 0 && pos < ss.length() - 1  ) {
									if( a == null ) {
										a = new Attachment();
									}
									a.attrs.put( ss.substring( 0, pos ).trim(), ss.substring( pos + 1 ).trim() );
								}
							}
							off = off2 + fs.length;
						}
					}
				}
			}
			String ss  = new String( resp );
			// XML is used when the content type mentions xml or the default stream is xml, and
			// JSON otherwise.
			if( contentType.contains( "xml" ) || Config.a(".rest.default_stream", "json").equalsIgnoreCase("xml") ) {
				getResponseXML( resp, container, customRootName, mtomItems );
			} else {
				getResponseJSON( resp, container, customRootName, null );
			}
		} else {
			container.set( new byte[] { 32 } );
		}
	}
	/**
	 * This method loads into the standard velteRa &lt;data&gt; the response of the HTTP request    
	 * in the XML structure 
	 * @param container Redefinition of a standard velteRa record or JFactoryVRecord (i.e. of  JFactoryVRecNoBlankStrip) 
	 */
	public void getResponseXML( ICobolVar container ) {
		this.getResponseXML( response, container, null, null);
	}
	/**
	 * This method loads into the standard velteRa &lt;data&gt; the response of the HTTP request    
	 * in the XML structure 
	 * @param container Redefinition of a standard velteRa record or JFactoryVRecord (i.e. of  JFactoryVRecNoBlankStrip)
	 * @param customRootName Instead of reading the <?xml .... ?> header or the first tag, you may rely on the customRootName value
	 */
	public void getResponseXML( ICobolVar container, String customRootName) {
		this.getResponseXML( response, container, customRootName, null );
	}
	private void getResponseXML( byte[] xml, ICobolVar container, String customRootName, Map<String, ICobolVar> mtomItems ) {
		// No response gives the container a single space.
		if( xml != null ) {
			XMLStream parser = new XMLStream(container);
			parser.setMtomItems(mtomItems);
			parser.readFromStream( new ByteArrayInputStream( xml ), customRootName);
		} else {
			container.set( new byte[] { 32 } );
		}
	}
	/**
	 * This method loads into the standard velteRa &lt;data&gt; the response of the HTTP request    
	 * in the JSON structure 
	 * @param container Redefinition of a standard velteRa record or JFactoryVRecord (i.e. of  JFactoryVRecNoBlankStrip) 
	 */
	public void getResponseJSON( ICobolVar container ) {
		this.getResponseJSON( response, container, null, null );
	}
	/**
	 * This method loads into the standard velteRa &lt;data&gt; the response of the HTTP request    
	 * in the JSON structure 
	 * @param container Redefinition of a standard velteRa record or JFactoryVRecord (i.e. of  JFactoryVRecNoBlankStrip)
	 * @param customRootName Instead of reading the {....} section or the first key:{...} you may rely on the customRootName value
	 */
	public void getResponseJSON( ICobolVar container, String customRootName ) {
		this.getResponseJSON( response, container, customRootName, null );
	}
	/**
	 * This method loads into the standard velteRa &lt;data&gt; the response of the HTTP request    
	 * in the JSON structure 
	 * @param container Redefinition of a standard velteRa &lt;data&gt; or JFactoryVRecord (i.e. of  JFactoryVRecNoBlankStrip)
	 * @param customRootName Instead of reading the {....} section or the first key:{...} you may rely on the customRootName value
	 * @param keyVal Used to specify what the key for the array's elements has to be.
	 * 
	 */
	public void getResponseJSON( ICobolVar container, String customRootName, ICobolVar keyVal ) {
		this.getResponseJSON( response, container, customRootName, keyVal );
	}
	private void getResponseJSON( byte[] json, ICobolVar container, String customRootName, ICobolVar keyVal ) {
		if( json != null ) {
			JSONStream parser = new JSONStream(container, keyVal);
			parser.readFromStream( new ByteArrayInputStream( json ), customRootName);
		} else {
			container.set( new byte[] { 32 } );
		}
	}
	/**
	 * This method saves the response of the HTTP request to the file specified with fileNameVar    
	 * @param fileNameVar file name 
	 */
	public void saveResponseRaw( ICobolVar fileNameVar ) {
		OutputStream os;
		try {
			os = new FileOutputStream( File.get( fileNameVar.toString().trim() ) );
			os.write( response, 0, response.length );
			os.close();
		} catch( IOException ioe ) {
			throw new VelteraRuntimeException( ioe );
		}
	}
	public String getMethod() {
		return httpConn.getRequestMethod();
	}
	/**
	 * This method makes an HTTP request to the url specified, using the &lt;method&gt; method. 
	 * @param method HTTP method to use
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param contentType Pic-x field containing the content-type of the data sent 
	 * @param responseBody   Pic-x field containing the parameter to send
	 */
	public void doActionEx(String method, ICobolVar url, ICobolVar contentType, ICobolVar responseBody ) {
		String ct = contentType.toString().trim();
		if (responseBody.getIXMLAttributes() == null) {
			setHeaderProperty( "Content-Type", ct );
			connectWithMethod( url.toString().trim(), method );
			sendPostPut( responseBody.toString().trim() );
		} else {
			XMLStream xmls = null;
			if( ct.contains( "/json" ) ) {
				xmls = new JSONStream(responseBody);
			} else {
				xmls = new XMLStream(responseBody);
			}
			StringBuffer response = new StringBuffer();
			xmls.writeToStringBuffer(response);
			Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
			if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
				Params params = new Params();
				params.list.add( new HTTPData.Pair( "myenvelope", response.toString(), "<rootpart@mtom.example>", 0) );
				for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
					String key = mtomIterator.next();
					HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					mpf.contents = mtomItems.get(key).getBytes();
					params.list.add(mpf);
				}
				doPostMTOM(url.toString(), params);
				return;
			} else {
				setHeaderProperty( "Content-Type", ct );
				connectWithMethod( url.toString().trim(), method );
			    sendPostPut(response.toString());
			    lastRequest = buildRequestLog(response.toString());
			}
		}
		doRequest();
	}
	/**
	 * This method makes an HTTP request to the url specified, using the &lt;method&gt; method. 
	 * @param method HTTP method to use
	 * @param url Pic-x field containing the URL to make the request to  
	 * @param contentType Pic-x field containing the content-type of the data sent 
	 * @param responseBody   Pic-x field containing the parameter to send
	 * @param keyVal Optional, used for json streams, you may pass the name of an attribute that will be used as the keys container.
	 * This means that the json root will be packed with an enclosing array making possible to put more data into the stream with the same
	 * key, you will obtain a json containing multiple objects that differ just for the the key value.
	 */
	public void doActionEx(String method, ICobolVar url, ICobolVar contentType, ICobolVar responseBody, ICobolVar keyVal ) {
		String ct = contentType.toString().trim();
		if (responseBody.getIXMLAttributes() == null) {
			setHeaderProperty( "Content-Type", ct );
			connectWithMethod( url.toString().trim(), method );
			sendPostPut( responseBody.toString().trim() );
		} else {
			XMLStream xmls = null;
			if( ct.contains( "/json" ) ) {
				xmls = new JSONStream(responseBody, keyVal);
			} else {
				xmls = new XMLStream(responseBody);
			}
			StringBuffer response = new StringBuffer();
			xmls.writeToStringBuffer(response);
			Map<String,ICobolVar> mtomItems = xmls.getMtomItems();
			if (!(xmls instanceof JSONStream) && !mtomItems.isEmpty()) {
				Params params = new Params();
				params.list.add( new HTTPData.Pair( "myenvelope", response.toString(), "<rootpart@mtom.example>", 0) );
				for( Iterator<String> mtomIterator = mtomItems.keySet().iterator(); mtomIterator.hasNext(); ) {
					String key = mtomIterator.next();
					HTTPData.MPFile mpf = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					mpf.contents = mtomItems.get(key).getBytes();
					params.list.add(mpf);
				}
				doPostMTOM(url.toString(), params);
				return;
			} else {
				setHeaderProperty( "Content-Type", ct );
				connectWithMethod( url.toString().trim(), method );
			    sendPostPut(response.toString());
			    lastRequest = buildRequestLog(response.toString());
			}
		}
		doRequest();
	}
	private static void allowMethods(String... methods) {
		try {
			Field methodsField = HttpURLConnection.class.getDeclaredField("methods");

			// This clears the final modifier of the static field so that a new array can be
			// assigned to it. Any failure is ignored.
			Field modifiersField = Field.class.getDeclaredField("modifiers");
			modifiersField.setAccessible(true);
			modifiersField.setInt(methodsField, methodsField.getModifiers() & ~Modifier.FINAL);

			methodsField.setAccessible(true);

			String[] oldMethods = (String[]) methodsField.get(null);
			// The LinkedHashSet keeps the existing order and adds each method only once.
			Set<String> methodsSet = new LinkedHashSet<String>(Arrays.asList(oldMethods));
			methodsSet.addAll(Arrays.asList(methods));
			String[] newMethods = methodsSet.toArray(new String[0]);

			methodsField.set(null/*static field*/, newMethods);
		} catch (Exception e) {
			// ignored
		}
	}
	/**
	 * Used to set the connection timeout, the default is -1 which means infinite and it is measured in seconds 
	 * @param connectTimeout Pic-9(8)v999 
	 */
	public void setConnectTimeout(Double connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	/**
	 * Used to set the response reception timeout, the default is -1 which means infinite and it is measured in seconds
	 * @param readTimeout  Pic-9(8)v999
	 */
	public void setReadTimeout(Double readTimeout) {
		this.readTimeout = readTimeout;
	}
	public Double getConnectTimeout() {
		return connectTimeout;
	}
	public Double getReadTimeout() {
		return readTimeout;
	}
	/**
	 * This method sets the proxy to be used 
	 * @param proxyHost Pic-x
	 * @param port      Comp-5
	 */
	public void setProxy(String proxyHost, int port) {
		if (!(javaVersion < 11) && httpClientHelper != null) {
			httpClientHelper.setProxy(proxyHost, port);
		}
		// The proxy is used for every later connection and is also passed to the helper.
		this.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, port));
	}
	/**
	 * Build request log message
	 * @return log message
	 */
	private String buildRequestLog() {
		return buildRequestLog(null);
	}

	/**
	 * Each step is guarded, so logging never interrupts a request; a failure makes the result
	 * null.
	 */
	private String buildRequestLog(String content) {
		String result = null;
		try {
			StringBuilder messageBuilder = new StringBuilder();
			messageBuilder.append(eol);
			// The log also begins with an empty line, so that entries are kept apart in the file.
			messageBuilder.append("URL: " + httpConn.getURL());
			messageBuilder.append(eol);
			messageBuilder.append(eol);
			messageBuilder.append("Method: " + httpConn.getRequestMethod());
			messageBuilder.append(eol);
	
			addParameters(messageBuilder);
			addHeaderFields(messageBuilder);
	
			String responseFields = safeGetResponseCode(httpConn);
			if(responseFields != null ) {
				messageBuilder.append(responseFields);
			}
			result = messageBuilder.toString() + eol + eol + (content != null  ? "Content:" + eol + content : "");
			logString(httpConn, result);
		} catch( Exception exc ) {
			// don't break execution
		}
		return result;
	}
/**
 * Appends header fields and request properties
 * @param messageBuilder StringBuilder to use
 */
private void addHeaderFields(StringBuilder messageBuilder) {
	try {
		Map<String, List<String>> fields =  httpConn.getHeaderFields();
		if(fields.size() > 0) {
			messageBuilder.append("Request Headers:");
		}
		generateHeaderEntry(messageBuilder, fields);
		fields =  httpConn.getRequestProperties();
		if(fields.size() > 0) {
			messageBuilder.append("Request Properties:");
		}
		generateHeaderEntry(messageBuilder, fields);
	} catch( Exception exc ) {
		// don't break execution
	}
}

/**
 * Appends header fields
 * @param messageBuilder StringBuilder to use
 */
private void addParameters(StringBuilder messageBuilder) {
	try {
		Map<String, List<String>> fields =  httpConn.getHeaderFields();
		if(fields.size() > 0) {
			messageBuilder.append("Header fields:");
			messageBuilder.append(eol);
			generateHeaderEntry(messageBuilder, fields);
		}
	} catch( Exception exc ) {
		// don't break execution
	}
}

/**
 * Appends one "key = values" line per map entry
 * @param messageBuilder StringBuilder to use
 * @param fields Map to get entries from 
 */
private void generateHeaderEntry(StringBuilder messageBuilder, Map<String, List<String>> fields) {
	try {
		for (String key : fields.keySet()) {
			messageBuilder.append(String.format("%s%s", (key != null ? key + " = " : ""), fields.get(key)));
			messageBuilder.append(eol);
		}
		if(fields.size() > 0) {
			messageBuilder.append(eol);
		}
	} catch( Exception exc ) {
		// don't break execution
	}
}

/**
 * Write message into log file
 * @param value Message to be logged
 * @param connection Connection to get URL from
 */
private void logString(HttpURLConnection connection, String value) {
	String logFile = null;
	// Nothing is written unless logging is on and a log file is named. The file is opened in
	// append mode and closed again for each line.
	if (Config.b("veltera.httpclient.logging", false) && (logFile=Config.a("veltera.httpclient.logfile", (String) null)) != null) {
		try {
			java.io.File f = new java.io.File( logFile );
			if(!f.exists()) {
				// create all parent directories if more deep is needed
				java.io.File parent = f.getParentFile();
				if( parent != null && !parent.exists() ) {
					if( !parent.mkdirs() ) {
						parent.mkdirs();
					}
				}
				f.createNewFile();
			}
			FileWriter fstream = new FileWriter( f, true );
		    BufferedWriter out = new BufferedWriter( fstream );
		    out.write( value );
		    out.newLine();
		    out.close();
		} catch (IOException e) {
			// do nothing, but at least display information for the user
			if (debugFlg > 10) {
				// Write errors are shown only when the trace level is above 10.
				System.out.print(String.format("An error occurred creating HTTPClient logfile '%s'%sMessage: %s%s", logFile, eol, e.getMessage(), eol));
			}
		}
	}
}
/**
 * Write error message into log file
 * @param exception Exception to get info from
 * @param connection Connection to get URL from
 */
private void logError(HttpURLConnection connection, Exception exception) {
	logString(connection, "================>");
	logString(connection, "An error occurred");
	if (connection != null) {
		logString(connection, String.format("URL: %s", connection.getURL().toString()));
		logString(connection, String.format("Method: %s", connection.getRequestMethod()));
	}
	String responseFields = safeGetResponseCode(connection);
	if(responseFields != null ) {
		logString(connection, responseFields);
	}
	logString(connection, "Exception class: " + exception.getClass().getName());
	logString(connection, "Exception message: " + exception.getLocalizedMessage());
	logString(connection, "<================");
}

private String getResponseContentType() {
	// On Java 11+ the helper may have set the type. Otherwise, or if it did not, the type is read
	// from the connection.
	if( javaVersion < 11 || responseContentType == null ) {
		responseContentType = httpConn.getHeaderField( "Content-Type" );
	}
	return responseContentType;
}

private String safeGetResponseCode(HttpURLConnection connection) {
	String result = null;
	try {
		// Gives null when no status can be had, e.g. with no connection, so the caller can leave
		// the line out.
		result = String.format("Response code: %d - %s", connection.getResponseCode(), connection.getResponseMessage());
	} catch (Exception e) {
		// Ignore
	}
	return result;
}
private boolean isLoggingEnabled() {
	return Config.b( "veltera.httpclient.logging", false ); 
}
private void logRequestContent() {
	if (isLoggingEnabled() && contentToLog != null) {
		logString(httpConn, "Request content:");
		logString(httpConn, new String(contentToLog));
	}
}

private void logResponseContent(byte[] content) {
	if (isLoggingEnabled()) {
		try {
			logString(httpConn, "Response content:");
			logString(httpConn, new String(content));
		} catch (Exception exception) {
			// ignored
		}
	}
}
}
