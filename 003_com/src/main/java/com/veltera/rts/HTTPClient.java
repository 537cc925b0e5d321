/*
 * Sends HTTP requests built from ICobolVar values and keeps the last reply so it can be read back
 * into ICobolVar targets as text, XML, JSON or multipart attachments. A request runs in this
 * order: parameters and header pairs are collected first, a connect step opens the connection via
 * setConnection and sets the method, sendPostPut writes any body, and doRequest reads the status,
 * charset and body bytes into fields. The instance holds state between calls: parameters is
 * cleared after one request, while header pairs and credentials stay for later requests. response,
 * responseCode, encoding and lastRequest describe the most recent exchange. Streams that have XML
 * attributes are serialized through JSONStream or XMLStream, and non-JSON ones carrying MTOM items
 * are sent as a multipart/related POST instead.
 */
package com.veltera.rts;

import com.veltera.types.PicX;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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

public class HTTPClient
{

	/**
	 * One part of a multipart reply: its header lines as name/value pairs and the bytes after the
	 * blank line. The TreeMap uses this object as its comparator, so header names match
	 * case-insensitively and "Content-ID" and "content-id" reach the same entry.
	 */
	private static class Attachment implements Comparator<String>
	{

		Map<String,String> attrs = new TreeMap<String,String>(this);
		byte[] body;

		public int compare(String a, String b)
		{
			return a.compareToIgnoreCase(b);
		}
	}

	/**
	 * Line separator used only by the request log; getResponseEx declares a local eol of CRLF
	 * bytes that hides this field there.
	 */
	private static final String eol = System.getProperty("line.separator", "\n");
	private final String K_GET = "GET";
	private final String K_POST = "POST";
	private final String K_PUT = "PUT";
	private final String K_PATCH = "PATCH";
	private final String K_DELETE = "DELETE";
	/**
	 * Replaced by each setConnection call; getHeaderProperty, getResponseMessage, getMethod and
	 * getResponseEx read the reply from whichever connection is current.
	 */
	private HttpURLConnection httpConn;
	/**
	 * Filled by setParameter or the doX(url, param) overloads; getUrlString and the send paths set
	 * it to null after use, so a parameter set applies to one request only.
	 */
	private HTTPData.Params parameters;
	/**
	 * Raw list of HTTPData.Pair, copied onto every new connection in insertion order.
	 * setRequestProperty replaces an existing key, so a later pair with the same name wins. The
	 * multipart methods snapshot this list and restore it afterwards.
	 */
	private ArrayList headerProperties;
	/**
	 * With a password set, the pair is sent as Basic credentials; with password null, user is sent
	 * as a Bearer token.
	 */
	private String user;
	private String password;
	private int responseCode;
	/**
	 * Body of the last reply (from the error stream for status 400 and above); null until
	 * doRequest has read something.
	 */
	private byte[] response;
	/**
	 * Filled only by getResponseEx, keyed by each part's content-id in arrival order.
	 */
	private LinkedHashMap<String, Attachment> responseAttachments;
	/**
	 * Charset name taken from the reply's Content-Type; doRequest resets it to UTF-8 before
	 * looking.
	 */
	private String encoding;
	private String lastRequest;
	/**
	 * Converted to milliseconds in setConnection, so 2.5 becomes 2500. A negative value becomes 0,
	 * which HttpURLConnection treats as no limit.
	 */
	private Double connectTimeout = -1D;  // timeout in seconds (negative = no timeout)
	private Double readTimeout = -1D;     // timeout in seconds (negative = no timeout)

	/**
	 * Opens a fresh HttpURLConnection for the URL and applies the timeouts, the Authorization
	 * header and the stored header pairs. It does not connect yet; connecting happens later in
	 * getOutputStream or getResponseCode.
	 */
	private void setConnection(String strUrl)
			throws MalformedURLException, IOException
	{

		// The scheme test is case-insensitive. The trust store settings are JVM-wide system
		// properties, so they affect every later TLS connection in the process. An empty value or
		// "*" leaves them unchanged.
		if (strUrl.toLowerCase().startsWith("https://"))
		{
			String trustStore = Config.a(".net.ssl.trust_store", (String)null);
			if (trustStore != null && trustStore.length() > 0 && !"*".equals(trustStore))
			{
				System.setProperty("javax.net.ssl.trustStore", trustStore);
				String trustStorePassword = Config.a(".net.ssl.trust_store_password", (String)null);
				if (trustStorePassword != null)
					System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
			}
		}
		else if (!strUrl.toLowerCase().startsWith("http://"))
		{
			strUrl = "http://" + strUrl;
		}

		URL url = new URL(strUrl);
		// Only one connection is held at a time; the previous one is released before it is
		// replaced.
		if (httpConn != null)
		{
			httpConn.disconnect();
			httpConn = null;
		}

		httpConn = (HttpURLConnection) url.openConnection();
		httpConn.setConnectTimeout(this.connectTimeout >= 0
				? (int)(this.connectTimeout * 1000) : 0);
		httpConn.setReadTimeout(this.readTimeout >= 0
				? (int)(this.readTimeout * 1000) : 0);
		// The user and password bytes use the platform default charset before encoding.
		if (user != null)
		{
			String authProperty;
			if (password != null)
				authProperty = "Basic " + new String(Base64.encode((user + ":" + password).getBytes()));
			else
				authProperty = "Bearer " + user;
			httpConn.setRequestProperty("Authorization", authProperty);
		}
		// Header pairs are applied after Authorization, so a stored "Authorization" pair overrides
		// the credentials set by setAuth.
		if (headerProperties != null)
		{
			int nSz = headerProperties.size();
			for (int i = 0; i < nSz; i++)
			{
				HTTPData.Pair pair = (HTTPData.Pair) headerProperties.get(i);
				httpConn.setRequestProperty(pair.key, pair.value);
			}
		}

	}

	/**
	 * Writes a byte body. getOutputStream performs the connect and TLS handshake, so a handshake
	 * failure surfaces here. If the connection is HTTPS and Config.b returns true for
	 * "veltera.http.ignore_certificates", it installs a trust manager that accepts any certificate
	 * chain and tries getOutputStream once more. Otherwise the error is wrapped in
	 * VelteraRuntimeException.
	 */
	private void sendPostPut(HTTPData.ByteBuilder sb)
	{
		OutputStream os;
		try
		{
			os = httpConn.getOutputStream();
		}
		catch (javax.net.ssl.SSLHandshakeException sslError)
		{
			if (httpConn instanceof HttpsURLConnection &&
					Config.b("veltera.http.ignore_certificates", false))
			{
				HttpsURLConnection con = (HttpsURLConnection) httpConn;
				// Create the trust manager
				TrustManager[] trustAllCerts = new TrustManager[]
						{new X509TrustManager()
						{
							public java.security.cert.X509Certificate[] getAcceptedIssuers()
							{
								return null;
							}

							public void checkClientTrusted(X509Certificate[] certs, String authType)
							{
							}

							public void checkServerTrusted(X509Certificate[] certs, String authType)
							{
							}
						}
						};

				// Install the all-trusting trust manager
				try
				{
					// If installing the socket factory fails, the stack trace is printed and the
					// retry still runs with the old factory, so it will most likely fail and be
					// wrapped.
					SSLContext sc = SSLContext.getInstance("SSL");
					sc.init(null, trustAllCerts, null);
					con.setSSLSocketFactory(sc.getSocketFactory());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}

				try
				{
					os = httpConn.getOutputStream();
				}
				catch (Exception e)
				{
					throw new VelteraRuntimeException(e);
				}
			}
			else
				throw new VelteraRuntimeException(sslError);
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
		try
		{
			// Only the first sb.length() bytes of the builder's array are written.
			os.write(sb.getBytes(), 0, sb.length());
			os.flush();
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Writes a text body encoded as UTF-8, whatever charset the Content-Type header names; this
	 * variant has no handshake retry.
	 */
	private void sendPostPut(String sb)
	{
		OutputStream os;
		try
		{
			os = httpConn.getOutputStream();
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
		try
		{
			byte[] bytes = sb.getBytes("UTF-8");
			os.write(bytes, 0, bytes.length);
			os.flush();
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Used by the multipart and MTOM paths. setDoOutput(true) is needed before getOutputStream may
	 * be called.
	 */
	private void connectPost(String strUrl)
	{
		try
		{
			setConnection(strUrl);
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}

		try
		{
			httpConn.setRequestMethod("POST");
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}

		httpConn.setDoOutput(true);
		httpConn.setDoInput(true);
	}

	/**
	 * setRequestMethod throws ProtocolException for names HttpURLConnection does not list, which
	 * is why the PATCH paths call allowMethods first. Output is enabled even when no body will be
	 * written.
	 */
	private void connectWithMethod(String strUrl, String method)
	{
		try 
		{
			setConnection(strUrl);
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
		try
		{
			httpConn.setRequestMethod(method);
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
		
		httpConn.setDoOutput(true);
		httpConn.setDoInput(true);
	}
	
	/**
	 * getResponseCode sends the request if it has not gone out yet, so this must run after any
	 * body has been written; the status is kept for getResponseCode(ICobolVar).
	 */
	private void doRequest()
	{
		try
		{
			responseCode = httpConn.getResponseCode();
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}

		// Retrieve encoding
		encoding = "UTF-8";
		// Walks the header list by index until getHeaderField returns null. Index 0 is normally
		// the status line with a null key, which the case-insensitive compare skips.
		int i = 0;
		for (;;)
		{
			String headerValue = httpConn.getHeaderField(i);
			if(headerValue == null)
			{
				break;
			}

			if("Content-Type".equalsIgnoreCase(httpConn.getHeaderFieldKey(i)))
			{
				// The charset is read up to the next space or semicolon, e.g. "text/xml;
				// charset=ISO-8859-1; x=y" gives "ISO-8859-1". If several Content-Type fields
				// carry a charset, the last one wins.
				int ci = headerValue.indexOf("charset=");
				if(ci >= 0)
				{
					encoding = "";
					for (int ci2=ci+8; ci2 < headerValue.length(); ci2++)
					{
						char cc = headerValue.charAt(ci2); 
						if(cc == ' ' || cc == ';')
						{
							break;
						}
						encoding += cc;
					}
				}
			}

			i++;
		}

		try
		{
			// Cleared first, so if the read fails, no body from an earlier request remains.
			response = null;
			responseAttachments = null;

			InputStream is;
			// getInputStream throws for error statuses, so the error stream is used to keep the
			// server's error body readable.
			if (responseCode >= 400)
			{
				is = httpConn.getErrorStream();
			}
			else
			{
				is = httpConn.getInputStream();
			}

			// Read chunks are added to response. A full first chunk takes over the buffer and a
			// new buffer is allocated; later chunks grow the array by copying. For example, reads
			// of 8192 and then 100 bytes give an 8292-byte response.
			byte[] b = new byte[8192];
			if(is != null)
			{
				for (;;)
				{
					int r = is.read(b, 0, b.length);
					if(r < 0)
					{
						break;
					}
					if(response == null)
					{
						if(r == b.length)
						{
							response = b;
							b = new byte[b.length];
						}
						else
						{
							response = new byte[r];
							System.arraycopy(b, 0, response, 0, r);
						}
					}
					else
					{
						byte[] newResponse = new byte[response.length + r];
						System.arraycopy(response, 0, newResponse, 0, response.length);
						System.arraycopy(b, 0, newResponse, response.length, r);
						response = newResponse;
					}
				}
			}
			else
			{
				// A null stream still leaves a non-null empty body, so getResponsePlain returns an
				// empty string instead of the placeholder.
				response = new byte[0];
			}
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Both values are used untrimmed.
	 */
	public void setAuth(ICobolVar usr, ICobolVar pwd)
	{
		user = usr.toString();
		password = pwd.toString();
	}

	/**
	 * A single token selects Bearer authorization in setConnection.
	 */
	public void setAuth(ICobolVar tok)
	{
		user = tok.toString();
		password = null;
	}

	/**
	 * Appends without checking for duplicates; the pair is used from the next setConnection on.
	 */
	private void setHeaderProperty(String key, String value)
	{
		if (headerProperties == null)
		{
			headerProperties = new ArrayList();
		}

		headerProperties.add(new HTTPData.Pair(key, value));
	}

	public void setHeaderProperty(ICobolVar key, ICobolVar value)
	{
		setHeaderProperty(key.toString().trim(), value.toString().trim());
	}

	/**
	 * Reads a header from the last reply. A missing header gives "", and with no connection the
	 * target is left unchanged.
	 */
	public void getHeaderProperty(ICobolVar key, ICobolVar value)
	{
		if (httpConn != null)
		{
			if (httpConn.getHeaderField(key.toString().trim()) != null)
	  	 	value.set(httpConn.getHeaderField(key.toString().trim()));
	  	 else
	  	   value.set("");
	  }
	}	
	
	/**
	 * Parameters accumulate until the next request consumes them.
	 */
	public void setParameter(ICobolVar key, ICobolVar value)
	{
		if (parameters == null)
		{
			parameters = new HTTPData.Params();
		}

		parameters.add(key, value);
	}

	/**
	 * The body type comes from the Config.a value for ".rest.default_stream": "xml" in any case
	 * gives application/xml, and anything else gives application/json.
	 */
	public void doPostEx(ICobolVar url, ICobolVar stream)
	{
		ICobolVar contentType;
		String defaultStream = Config.a(".rest.default_stream", "json");
		if(defaultStream.equalsIgnoreCase("xml"))
		{
			contentType = Factory.getStrLiteral("application/xml");
		}
		else
		{
			contentType = Factory.getStrLiteral("application/json");
		}
		doPostEx(url, contentType, stream);
	}

	/**
	 * getUrlString is called first, so pending parameters go into the query string and are not
	 * part of the body.
	 */
	public void doPostEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream)
	{
		String contentType = _contentType.toString().trim();
		
		// Get URL
		String urlStr = getUrlString(url);

		// Without XML attributes, the variable's trimmed text is sent as it is.
		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_POST);
			sendPostPut(stream.toString().trim());
			lastRequest = buildRequestLog(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			// Matched as a substring, so "application/json; charset=utf-8" also selects
			// JSONStream.
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);

			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			// The Content-Type pair must be stored before connecting, because setConnection copies
			// header pairs onto the new connection. The pair also stays in the list for later
			// requests.
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_POST);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

	private String getUrlString(String url)
  {
  	// Get URL
		StringBuffer urlStrBuffer = new StringBuffer(url.toString().trim()); 
		String urlStr = urlStrBuffer.toString();

		// Add parameters
		if (parameters != null)
		{
			urlStrBuffer.append(urlStr.indexOf('?') >= 0 ? "&" : "?");
			parameters.getUrlencodedParameters(urlStrBuffer);
			urlStr = urlStrBuffer.toString();
			parameters = null;
  	}
		
  	return urlStr;
  }

  /**
   * Same as the String overload, but takes the trimmed text of the variable.
   */
  private String getUrlString(ICobolVar url)
  {
  	// Get URL
		String urlStr = url.toString().trim();
		
		// Add parameters
		if (parameters != null)
		{
			StringBuffer urlStrBuffer = new StringBuffer(urlStr);
			urlStrBuffer.append(urlStr.indexOf('?') >= 0 ? "&" : "?");
			parameters.getUrlencodedParameters(urlStrBuffer);
			urlStr = urlStrBuffer.toString();
			parameters = null;
  	}
		
  	return urlStr;
  }

  /**
   * Same flow as the three-argument doPostEx, except that data is also passed to JSONStream when
   * serializing JSON.
   */
  public void doPostEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream, ICobolVar data)
	{
		String contentType = _contentType.toString().trim();
		
		// Get URL
		String urlStr = getUrlString(url);

		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_POST);
			sendPostPut(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream, data);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);

			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_POST);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

	/**
	 * Replaces any parameters set earlier with param.
	 */
	public void doPost(ICobolVar url, HTTPData.Params param)
	{
		parameters = param;
		doPost(url);
	}

	/**
	 * The boundary includes the current time in milliseconds. The header list is copied before the
	 * temporary Content-Type is added, and the finally block puts the copy back, even on failure,
	 * so the boundary header does not carry over to later requests.
	 */
	public void doPostMultipart(ICobolVar url)
	{
		String boundary = "--------velteRa-FormBoundary-" + System.currentTimeMillis();
		ArrayList savedHeaders = headerProperties == null ? null : new ArrayList(headerProperties);
		setHeaderProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

		try
		{
			doPostMultipart0(url.toString(), boundary);
		}
		finally
		{
			headerProperties = savedHeaders;
		}
	}

	/**
	 * PUT counterpart of doPostMultipart, with the same save and restore of the header list.
	 */
	public void doPutMultipart(ICobolVar url)
	{
		String boundary = "--------velteRa-FormBoundary-" + System.currentTimeMillis();
		ArrayList savedHeaders = headerProperties == null ? null : new ArrayList(headerProperties);
		setHeaderProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

		try
		{
			doPutMultipart0(url.toString(), boundary);
		}
		finally
		{
			headerProperties = savedHeaders;
		}
	}

	/**
	 * Without parameters, no body is written and only doRequest runs.
	 */
	private void doPutMultipart0(String url, String boundary)
	{
		connectWithMethod(url.toString(), K_PUT);

		if (parameters != null)
		{
			sendPostPut(parameters.getMultipartParameters(boundary));
			parameters = null;
		}

		doRequest();
	}

	/**
	 * The start parameter must equal the content id given to the envelope part by the callers. The
	 * SOAPAction and multipart headers are removed again by restoring the saved list.
	 */
	private void doPostMTOM(String url, HTTPData.Params param)
	{
		String boundary = "--------velteRa-FormBoundary-" + System.currentTimeMillis();
		parameters = param;
		ArrayList savedHeaders = headerProperties == null ? null : new ArrayList(headerProperties);
		setHeaderProperty("SOAPAction", "soap");
		setHeaderProperty("Content-Type", "multipart/related; type=\"application/xop+xml\"; start=\"<rootpart@mtom.example>\"; start-info=\"text/xml\"; boundary=" + boundary);

		try
		{
			doPostMultipart0(url, boundary);
		}
		finally
		{
			headerProperties = savedHeaders;
		}
	}

	/**
	 * Sends the parameters as a multipart body using the same boundary as the Content-Type header,
	 * then reads the reply.
	 */
	private void doPostMultipart0(String url, String boundary)
	{
		connectPost(url.toString());

		if (parameters != null)
		{
			sendPostPut(parameters.getMultipartParameters(boundary));
			parameters = null;
		}

		doRequest();
	}

	/**
	 * Replaces any parameters set earlier with param before the multipart POST.
	 */
	public void doPostMultipart(ICobolVar url, HTTPData.Params param)
	{
		parameters = param;
		doPostMultipart(url);
	}

	/**
	 * Sends the parameters as a form-encoded body instead of a query string. The log is built
	 * after the reply is read.
	 */
	public void doPost(ICobolVar url)
	{
		connectWithMethod(url.toString(), K_POST);

		if (parameters != null)
		{
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters(sb);

			sendPostPut(sb.toString());
			parameters = null;
  	}
		
		doRequest();

		lastRequest = buildRequestLog();
	}

	/**
	 * Replaces any parameters set earlier with param; doGet sends them in the query string.
	 */
	public void doGet(String url, HTTPData.Params param)
	{
		parameters = param;
		doGet(url);
	}

	/**
	 * No method is set, so HttpURLConnection's default GET is used. Parameters are appended to the
	 * query through getUrlString.
	 */
	public void doGet(String url)
	{
		try
		{
			setConnection(getUrlString(url));
			lastRequest = buildRequestLog();
		}
		catch (Exception e)
		{
			throw new VelteraRuntimeException(e);
		}

		doRequest();
	}

	/**
	 * Chooses the content type the same way doPostEx(url, stream) does, then runs a DELETE through
	 * doActionEx.
	 */
	public void doDeleteEx(ICobolVar url, ICobolVar stream)
	{
		ICobolVar contentType;
		String defaultStream = Config.a(".rest.default_stream", "json");
		if(defaultStream.equalsIgnoreCase("xml"))
		{
			contentType = Factory.getStrLiteral("application/xml");
		}
		else
		{
			contentType = Factory.getStrLiteral("application/json");
		}
		// A literal null for data selects the five-argument doActionEx.
		doActionEx("DELETE", url, contentType, stream, null);
	}

	public void doDeleteEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream)
	{
		doActionEx("DELETE", url, _contentType, stream, null);
	}

	public void doDeleteEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream, ICobolVar data)
	{
			doActionEx("DELETE", url, _contentType, stream, data);
	}

  /**
   * Replaces any parameters set earlier with param before the DELETE.
   */
  public void doDelete(ICobolVar url, HTTPData.Params param)
	{
		parameters = param;
		doDelete(url);
	}

	/**
	 * The parameters, if any, are form-encoded and sent as the DELETE body.
	 */
	public void doDelete(ICobolVar url)
	{
		connectWithMethod(url.toString(), K_DELETE);
		if (parameters != null)
		{
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters(sb);

			sendPostPut(sb.toString());
			parameters = null;
  	}
		
		doRequest();

		lastRequest = buildRequestLog();
	}

	/**
	 * Chooses the default content type from the same Config.a key as doPostEx.
	 */
	public void doPutEx(ICobolVar url, ICobolVar stream)
	{
		ICobolVar contentType;
		String defaultStream = Config.a(".rest.default_stream", "json");
		if(defaultStream.equalsIgnoreCase("xml"))
		{
			contentType = Factory.getStrLiteral("application/xml");
		}
		else
		{
			contentType = Factory.getStrLiteral("application/json");
		}
		doPutEx(url, contentType, stream);
	}
	
	/**
	 * Same flow as doPostEx with PUT. When MTOM items are present, the request goes through
	 * doPostMTOM, which sends a POST.
	 */
	public void doPutEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream)
	{
		String contentType = _contentType.toString().trim();
		
		// Get URL
		String urlStr = getUrlString(url);

		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_PUT);
			sendPostPut(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);

			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_PUT);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

  /**
   * Four-argument PUT; data is passed to JSONStream when serializing JSON.
   */
  public void doPutEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream, ICobolVar data)
	{
		String contentType = _contentType.toString().trim();
		
		// Get URL
		String urlStr = getUrlString(url);

		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_PUT);
			sendPostPut(stream.toString().trim());
			lastRequest = buildRequestLog(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream, data);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);

			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(urlStr, K_PUT);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

  /**
   * Replaces any parameters set earlier with param before the PUT.
   */
  public void doPut(ICobolVar url, HTTPData.Params param)
	{
		parameters = param;
		doPut(url);
	}

	/**
	 * The parameters, if any, are form-encoded and sent as the PUT body.
	 */
	public void doPut(ICobolVar url)
	{
		connectWithMethod(url.toString(), K_PUT);
		if (parameters != null)
		{
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters(sb);
			sendPostPut(sb.toString());
			parameters = null;
  	}

		doRequest();
	}

	// PATCH ===============================
	public void doPatchEx(ICobolVar url, ICobolVar stream)
	{
		// Chooses the default content type from the same Config.a key as doPostEx.
		ICobolVar contentType;
		String defaultStream = Config.a(".rest.default_stream", "json");
		if(defaultStream.equalsIgnoreCase("xml"))
		{
			contentType = Factory.getStrLiteral("application/xml");
		}
		else
		{
			contentType = Factory.getStrLiteral("application/json");
		}
		doPatchEx(url, contentType, stream);
	}

	/**
	 * Passes null data so the four-argument form handles both cases.
	 */
	public void doPatchEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream)
	{
		doPatchEx(url,_contentType,stream,null);
	}

	/**
	 * allowMethods must run before each connectWithMethod, or setRequestMethod rejects "PATCH".
	 */
	public void doPatchEx(ICobolVar url, ICobolVar _contentType, ICobolVar stream, ICobolVar data)
	{
		// Get URL
		String urlStr = getUrlString(url);

		// Get content-type
		String contentType = _contentType.toString().trim();
		
		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", contentType);
			allowMethods(K_PATCH);
			connectWithMethod(urlStr, K_PATCH);
			sendPostPut(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream, data);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);

			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			setHeaderProperty("Content-Type", contentType);
			allowMethods(K_PATCH);
			connectWithMethod(urlStr, K_PATCH);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

	/**
	 * Replaces any parameters set earlier with param before the PATCH.
	 */
	public void doPatch(ICobolVar url, HTTPData.Params param)
	{
		parameters = param;
		doPatch(url);
	}

	/**
	 * The parameters, if any, are form-encoded and sent as the PATCH body.
	 */
	public void doPatch(ICobolVar url)
	{
		allowMethods(K_PATCH);
		connectWithMethod(url.toString(), K_PATCH);

		if (parameters != null)
		{
			StringBuffer sb = new StringBuffer();
			parameters.getUrlencodedParameters(sb);

			sendPostPut(sb.toString());
			parameters = null;
  	}

		doRequest();

	}

	/**
	 * Returns 0 before any request, since that is the int field's default.
	 */
	public void getResponseCode(ICobolVar code)
	{
		code.set(responseCode);
	}

	/**
	 * With no connection, the target gets the one-byte value {32}.
	 */
	public void getResponseMessage(ICobolVar msg)
	{
		if (httpConn != null)
		{
			try
			{
				msg.set(httpConn.getResponseMessage());
			}
			catch (Exception e)
			{
				throw new VelteraRuntimeException(e);
			}
  	}
		else
		{
			msg.set(new byte[] { 32 });
  	}
	}

	private String getResponseString()
	{
		return getResponseString(response);
	}

	/**
	 * Decodes with the charset of the last reply. A null array gives "", and a charset name the
	 * JVM does not support is raised as VelteraRuntimeException.
	 */
	private String getResponseString(byte[] r)
	{
		String resp = "";
		if(r != null)
		{
			if(encoding != null)
			{
				try
				{
					resp = new String(r, 0, r.length, encoding);
				}
				catch (UnsupportedEncodingException e)
				{
					throw new VelteraRuntimeException(e);
				}
			}
			else
			{
				resp = new String(r, 0, r.length);
			}
		}
		return resp;
	}

	public void getResponsePlain(ICobolVar payload)
	{
		if (response != null)
		{
			payload.set(getResponseString());
		}
		else
		{
			payload.set(new byte[] { 32 });
		}
	}

	/**
	 * Gives back the text log of the last request; the placeholder byte is used when none has been
	 * built.
	 */
	public void getRequestPlain(ICobolVar payload)
	{
		if (lastRequest != null)
		{
			payload.set(lastRequest);
		}
		else
		{
			payload.set(new byte[] { 32 });
		}
	}

	/**
	 * Calls the two-argument form with a null name.
	 */
	public void getResponseEx(ICobolVar root)
	{
		getResponseEx(root, null);
	}

	/**
	 * Joins attachment ids with commas in arrival order. If getResponseEx has not run, the target
	 * is left unchanged.
	 */
	public void getResponseAttachmentIDs(ICobolVar result)
	{
		if(responseAttachments != null)
		{
			String res = "";
			for (Iterator it = responseAttachments.keySet().iterator(); it.hasNext(); )
			{
				if(res.length()>0)
				{
					res += ",";
				}
				res += (String)it.next();
			}
			result.set(res);
		}
	}

	/**
	 * The id is matched exactly as given, untrimmed and with any angle brackets, because the map
	 * keys are the raw content-id values.
	 */
	public void getResponseAttachmentBody(ICobolVar id, ICobolVar body)
	{
		Attachment attachment;
		if(responseAttachments == null || (attachment = (Attachment)responseAttachments.get(id.toString())) == null || attachment.body == null)
		{
			body.set("");
		}
		else
		{
			body.set(attachment.body);
		}
	}

	/**
	 * Names come out in case-insensitive sorted order, because of the attrs TreeMap comparator.
	 */
	public void getResponseAttachmentAttrNames(ICobolVar id, ICobolVar names)
	{
		Attachment attachment;
		if(responseAttachments == null || (attachment = (Attachment)responseAttachments.get(id.toString())) == null)
		{
			names.set("");
		}
		else
		{
			String res = "";
			for (Iterator it = attachment.attrs.keySet().iterator(); it.hasNext(); )
			{
				if(res.length()>0)
				{
					res += ",";
				}
				res += (String)it.next();
			}
			names.set(res);
		}
	}

	/**
	 * Attribute names are matched case-insensitively, so "Content-Type" finds "content-type".
	 */
	public void getResponseAttachmentAttr(ICobolVar id, ICobolVar attr, ICobolVar value)
	{
		Attachment attachment;
		String v;
		if(responseAttachments == null || (attachment = (Attachment)responseAttachments.get(id.toString())) == null || (v = (String)attachment.attrs.get(attr.toString())) == null)
		{
			value.set("");
		}
		else
		{
			value.set(v);
		}
	}

	/**
	 * Parses the last reply into root. A multipart reply is split first: the part whose content-id
	 * equals the start parameter becomes the document, and the other parts become attachments. The
	 * format is then chosen from the resulting content type.
	 */
	public void getResponseEx(ICobolVar root, String aName)
	{
		if (response != null)
		{
			// Reset on every call, so attachments from a previous parse are dropped.
			responseAttachments = new LinkedHashMap();
			Map<String,ICobolVar> mtomItems = null;
			boolean mtomEnabled = Config.b("veltera.http.mtom_enabled", false);
			String contentType = httpConn.getHeaderField("Content-Type");
			if(contentType == null)
			{
				contentType = "";
			}
			byte[] xml = response;
			if(contentType.startsWith("multipart"))
			{
				String start = null;
				String boundary = null;
				String lastBoundary = null; // closing delimiter of the multipart body
				byte[] eol = { '\r', '\n' };
				String[] type = RtsUtil.parseArguments(contentType, ";");
				for (int i=0; i<type.length; i++)
				{
					String t = type[i].trim();
					String lc = t.toLowerCase();
					if(lc.startsWith("start="))
					{
						start = t.substring(6);
					}
					else if(lc.startsWith("boundary="))
					{
						// For example, boundary=abc gives the delimiter "--abc\r\n" and the
						// closing delimiter "--abc--".
						boundary = "--" + t.substring(9) + "\r\n";
						lastBoundary = "--" + t.substring(9) + "--";
					}
				}
				if(boundary != null)
				{
					int posStart = 0;
					// Each part runs from the end of one delimiter to the next delimiter, or to
					// the closing one. The loop stops when neither is found, so any trailing bytes
					// without a delimiter are ignored.
					for (;;)
					{
						if((posStart = RtsUtil.indexOf(response, boundary.getBytes(), posStart)) < 0)
						{
							break;
						}
						int posEnd;
						if((posEnd = RtsUtil.indexOf(response, boundary.getBytes(), posStart + boundary.getBytes().length)) < 0)
						{
							if((posEnd = RtsUtil.indexOf(response, lastBoundary.getBytes(), posStart + boundary.getBytes().length)) < 0)
							{
								break;
							}
						}

						int partLength = posEnd - posStart - boundary.getBytes().length;
						// The CRLF before the next delimiter belongs to the delimiter, not the
						// part. For example, "--abc\r\nH: v\r\n\r\nBODY\r\n--abc--" gives posEnd
						// 21 and a 12-byte part "H: v\r\n\r\nBODY".
						if(partLength >= eol.length && response[posEnd - 2] == '\r' && response[posEnd - 1] == '\n')
						{
							partLength -= eol.length;
						}
						byte[] part = new byte[partLength];
						System.arraycopy(response, posStart + boundary.getBytes().length, part, 0, part.length);
						Attachment attachment = null;
						for (int i=0; ;)
						{
							int posHeader = RtsUtil.indexOf(part, eol, i);
							if(posHeader < 0)
							{
								break;
							}

							// An empty line ends the headers. In the example, i reaches 6, the
							// CRLF is at 6, and the body is the 4 bytes "BODY".
							if(posHeader == i)
							{
								byte[] body = new byte[part.length - i - eol.length];
								System.arraycopy(part, i + eol.length, body, 0, body.length);
								String myStart = null;
								String attachmentContentType = null;
								if(attachment != null)
								{
									myStart = attachment.attrs.get("content-id");
									attachmentContentType = (String)attachment.attrs.get("content-type");
								}

								// Comparing response with xml limits this to the first matching
								// part. Its own content type then replaces the multipart type, so
								// the format test below sees the root part's type.
								if(response == xml && body != null && myStart != null && start != null && myStart.equals(start))
								{
									xml = body;
									if(attachmentContentType != null)
									{
										contentType = attachmentContentType;
									}
								}
								else if(attachment != null)
								{
									attachment.body = body;
									responseAttachments.put(attachment.attrs.get("content-id"), attachment);

									// With MTOM enabled, the brackets are stripped, so "<img1>" is
									// stored as "img1". The length check leaves at least one
									// character.
									if(mtomEnabled && myStart != null && myStart.length() > 2)
									{
										if(mtomItems == null)
										{
											mtomItems = new HashMap();
										}
										// remove angle brackets
										myStart = myStart.substring(1, myStart.length() - 1); 
										mtomItems.put(myStart, new PicX(attachment.body));
									}
								}

								attachment = null;
							}
							else
							{
								String header = new String(part, i, posHeader - i);
								int depot;
								// A header line needs a colon that is neither its first nor its
								// last character; other lines are skipped. For example,
								// "Content-ID: <x>" stores "Content-ID" with value "<x>".
								if((depot = header.indexOf(':')) > 0 && depot < header.length() - 1)
								{
									if(attachment == null)
									{
										attachment = new Attachment();
									}
									attachment.attrs.put(header.substring(0, depot).trim(), header.substring(depot + 1).trim());
								}
							}
							i = posHeader + eol.length;
						}

						posStart = posEnd;
					}
				}
			}

			// XML is parsed when the content type mentions xml or the default stream is xml;
			// otherwise JSON is used. Only the XML reader receives mtomItems.
			if(contentType.contains("xml") || Config.a(".rest.default_stream", "json").equalsIgnoreCase("xml"))
			{
				getResponseXML(xml, root, aName, mtomItems);
			}
			else
			{
				getResponseJSON(xml, root, aName, null);
			}
		}
		else
		{
			// With no response, root receives the one-byte value {32}.
			root.set(new byte[] { 32 });
		}
	}
	
	public void getResponseXML(ICobolVar root)
	{
		getResponseXML(response, root, null, null);
	}

	public void getResponseXML(ICobolVar root, String aName)
	{
		getResponseXML(response, root, aName, null);
	}

	/**
	 * Parses resp into root through XMLStream. Any MTOM items are handed over before reading, so
	 * they can be resolved while parsing.
	 */
	private void getResponseXML(byte[] resp, ICobolVar root, String aName, Map<String,ICobolVar> mtomItems)
	{
		if (resp != null)
		{
			XMLStream xmlStream = new XMLStream(root);
			xmlStream.setMtomItems(mtomItems);
			xmlStream.readFromStream(new ByteArrayInputStream(resp), aName);
		}
		else
		{
			root.set(new byte[] { 32 });
		}
	}
	
	public void getResponseJSON(ICobolVar root)
	{
		getResponseJSON(response, root, null, null);
	}
	
	public void getResponseJSON(ICobolVar root, String aName)
	{
		getResponseJSON(response, root, aName, null);
	}

	public void getResponseJSON(ICobolVar root, String aName, ICobolVar data)
	{
		getResponseJSON(response, root, aName, data);
	}

	/**
	 * data is passed to the JSONStream constructor; a null resp sets root to the one-byte
	 * placeholder.
	 */
	private void getResponseJSON(byte[] resp, ICobolVar root, String aName, ICobolVar data)
	{
		if (resp != null)
		{
			JSONStream jsonStream = new JSONStream(root, data);
			jsonStream.readFromStream(new ByteArrayInputStream(resp), aName);
		}
		else
		{
			root.set(new byte[] { 32 });
		}
	}

	/**
	 * Writes the raw body bytes without decoding; it needs a completed request, because response
	 * is dereferenced directly.
	 */
	public void saveResponseRaw(ICobolVar filename)
	{
		try
		{
			java.io.FileOutputStream fos = new java.io.FileOutputStream(File.get(filename.toString().trim()));
			fos.write(response, 0, response.length);
			fos.close();
		}
		catch (java.io.IOException e)
		{
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Reports the method of the current connection, which getMethod reads directly.
	 */
	public String getMethod()
	{
		return httpConn.getRequestMethod();
	}

	/**
	 * Unlike doPostEx, the URL is used trimmed and not passed through getUrlString, so pending
	 * parameters are neither added nor cleared.
	 */
	public void doActionEx(String method, ICobolVar url, ICobolVar _contentType, ICobolVar stream)
	{
		String contentType = _contentType.toString().trim();
		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", _contentType.toString().trim());
			connectWithMethod(url.toString().trim(), method);
			sendPostPut(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);
			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(url.toString().trim(), method);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

	/**
	 * Same as the four-argument doActionEx, with data also given to JSONStream when serializing
	 * JSON.
	 */
	public void doActionEx(String method, ICobolVar url, ICobolVar _contentType, ICobolVar stream, ICobolVar data)
	{
		String contentType = _contentType.toString().trim();
		if(stream.getIXMLAttributes() == null)
		{
			setHeaderProperty("Content-Type", _contentType.toString().trim());
			connectWithMethod(url.toString().trim(), method);
			sendPostPut(stream.toString().trim());
		}
		else
		{
			XMLStream xmlStream;
			if(contentType.contains("/json"))
			{
				xmlStream = new JSONStream(stream, data);
			}
			else
			{
				xmlStream = new XMLStream(stream);
			}
			StringBuffer sb = new StringBuffer();
			xmlStream.writeToStringBuffer(sb);
			Map mtomItems = xmlStream.getMtomItems();
			if(!(xmlStream instanceof JSONStream) && !mtomItems.isEmpty())
			{
				HTTPData.Params paramBackup = new HTTPData.Params();
				paramBackup.list.add(new HTTPData.Pair("myenvelope", sb.toString(), "<rootpart@mtom.example>", 0));

				for (Iterator it = mtomItems.keySet().iterator(); it.hasNext(); )
				{
					String key = (String)it.next();
					HTTPData.MPFile entry = new HTTPData.MPFile(key, key, null, "<" + key + ">", 2);
					entry.contents = ((ICobolVar)mtomItems.get(key)).getBytes();
					paramBackup.list.add(entry);
				}
				doPostMTOM(url.toString(), paramBackup);
				return;
			}
			setHeaderProperty("Content-Type", contentType);
			connectWithMethod(url.toString().trim(), method);
			sendPostPut(sb.toString());
			lastRequest = buildRequestLog(sb.toString());
		}
		doRequest();
	}

	/**
	 * Adds names to the static "methods" array that HttpURLConnection checks in setRequestMethod.
	 * It removes the field's final modifier through reflection and stores the union of old and new
	 * names, in their original order and without duplicates. The change applies to every
	 * connection in the JVM. Any failure is ignored, and connectWithMethod then reports the
	 * rejected method.
	 */
	private static void allowMethods(String... methods)
	{
		try
		{
			Field methodsField = HttpURLConnection.class.getDeclaredField("methods");

			Field modifiersField = Field.class.getDeclaredField("modifiers");
			modifiersField.setAccessible(true);
			modifiersField.setInt(methodsField, methodsField.getModifiers() & ~Modifier.FINAL);

			methodsField.setAccessible(true);

			String[] oldMethods = (String[]) methodsField.get(null);
			Set<String> methodsSet = new LinkedHashSet<>(Arrays.asList(oldMethods));
			methodsSet.addAll(Arrays.asList(methods));
			String[] newMethods = methodsSet.toArray(new String[0]);

			methodsField.set(null/*static field*/, newMethods);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Takes effect at the next setConnection. The value must not be null, because setConnection
	 * unboxes it to compare with 0.
	 */
	public void setConnectTimeout(Double timeout)
	{
		this.connectTimeout = timeout;
	}

	public void setReadTimeout(Double timeout)
	{
		this.readTimeout = timeout;
	}

	public Double getConnectTimeout() {return this.connectTimeout;}
	public Double getReadTimeout() {return this.readTimeout;}

	private String buildRequestLog()
	{
		return buildRequestLog(null);
	}

	/**
	 * Builds a text log: the header list, a blank line, "URL: ...", a blank line, "Method: ...",
	 * then, when content is given, two line separators followed by "Content:" and the content.
	 */
	private String buildRequestLog(String content)
	{
		StringBuilder builder = new StringBuilder();

		appendHeaderFields(builder);

		builder.append(eol);
		builder.append("URL: " + httpConn.getURL());
		builder.append(eol);
		builder.append(eol);
		builder.append("Method: " + httpConn.getRequestMethod());
		builder.append(eol);

		return builder.toString() + eol + eol + ((content != null)? ("Content:" + eol + content) : "");
	}

	/**
	 * getHeaderFields returns the fields the connection has received, so these are the reply's
	 * headers. The status line appears under a null key and is printed without a "key = " prefix.
	 */
	private void appendHeaderFields(StringBuilder builder)
	{
		Map<String, List<String>> map = httpConn.getHeaderFields();

		if (map.size() > 0)
		{
			builder.append("Headers:");
			builder.append(eol);
		}

		Set<String> keys = map.keySet();
		for(String k: keys)
		{
			String key = k != null ? k + " = ": "";
			builder.append(String.format("%s%s", key, map.get(k)));
			builder.append(eol);
		}
	}
}
