/*
 * Converts a failed API response into an exception for the caller. fromResponse takes the message
 * from an ApiResult body, or else decodes the error body text as ErrorBody with the json codec,
 * and then lets messageToException map a known message to a specific exception type. A response
 * with no usable message, or one that fails while it is read or decoded, goes to buildException,
 * which wraps the request URL, method and response text in an UnexpectedResponseBodyException.
 */
package app.api;

import api.error.ApiDeactivatedException;
import api.error.ApiException;
import api.error.ApiInvalidAccountException;
import api.error.ApiInvalidPasswordException;
import api.error.ApiUnregisteredException;
import api.error.UnexpectedResponseBodyException;

import com.google.android.gms.internal.measurement.j4_2;

import holders.RequestLine;

import http.HttpResult;

import java.util.Locale;

import jsonlib.JsonCodec;
import jsonlib.JsonFormat;

import messages.ErrorMessages;

import result.ApiResult;
import model.ErrorBody;

import kotlinx.serialization.SerializationException;

import transport.RequestUrl;
import transport.ResponseContent;

/** Turns unsuccessful API responses into exceptions. */
public final class ApiErrorParser {
  /**
   * Codec built by j4_2.json with the kind 0 ComponentFactory, which sets enabled on its settings;
   * fromResponse decodes ErrorBody with it.
   */
  public final JsonCodec json = j4_2.json(new ComponentFactory(0));

  /** Maps a known server message, compared case-insensitively, to its exception. */
  public static Exception messageToException(ApiErrorParser parser, String message) {
    parser.getClass();
    // Locale.ROOT keeps the lowercasing independent of the device locale, so both sides fold the
    // same way. The match is on the whole string, so "INVALID PASSWORD" gives
    // ApiInvalidPasswordException but "Invalid Password." falls through to ApiException.
    Locale locale = Locale.ROOT;
    String lowerMessage = message.toLowerCase(locale);
    lowerMessage.getClass();
    String invalidMac = "The selected device mac is invalid.".toLowerCase(locale);
    invalidMac.getClass();
    if (lowerMessage.equals(invalidMac)) {
      return new ApiUnregisteredException(message);
    }
    String deactivated = "Your device is deactivated".toLowerCase(locale);
    deactivated.getClass();
    if (lowerMessage.equals(deactivated)) {
      return new ApiDeactivatedException(message);
    }
    String invalidPassword = "Invalid Password".toLowerCase(locale);
    invalidPassword.getClass();
    if (lowerMessage.equals(invalidPassword)) {
      return new ApiInvalidPasswordException(message);
    }
    String invalidAccount = "Invalid Account name or Password".toLowerCase(locale);
    invalidAccount.getClass();
    if (lowerMessage.equals(invalidAccount)) {
      return new ApiInvalidAccountException(null);
    }
    return new ApiException(message);
  }

  public static UnexpectedResponseBodyException buildException(HttpResult response, Throwable error) {
    RequestLine request = response.rawResponse.request;
    RequestUrl url = (RequestUrl) request.url;
    String method = (String) request.method;
    ResponseContent errorBody = response.errorBody;
    Object body = response.body;
    // The response text comes from the parsed body's string form, then from the raw error body,
    // then an empty string when neither exists.
    String content;
    if (body != null) {
      content = String.valueOf(body);
    } else if (errorBody != null) {
      content = errorBody.readString();
    } else {
      content = "";
    }
    // A null error means there was nothing to map. A SerializationException gets its message from
    // ErrorMessages.describe, and any other throwable gets the fixed parse-failure text.
    if (error == null) {
      return new UnexpectedResponseBodyException(url.value, method, content);
    }
    if (error instanceof SerializationException) {
      return new UnexpectedResponseBodyException(url.value, method, content, ErrorMessages.describe((SerializationException) error), error);
    }
    return new UnexpectedResponseBodyException(url.value, method, content, "Unable to parse response", error);
  }

  public final Exception fromResponse(HttpResult response) {
    try {
      Object body = response.body;
      ResponseContent errorBody = response.errorBody;
      if (body instanceof ApiResult) {
        String message = ((ApiResult) body).message;
        // An ApiResult with a null or empty message has nothing to map, so it gets the generic
        // exception.
        if (message != null && message.length() != 0) {
          return messageToException(this, message);
        }
        return buildException(response, null);
      }
      if (errorBody != null) {
        String content = errorBody.readString();
        ErrorBody errorResponse;
        // Decode failures are caught here, so the decoding exception becomes the cause rather than
        // being handled by the outer catch.
        try {
          JsonFormat format = this.json;
          format.getClass();
          errorResponse = (ErrorBody) format.decode(ErrorBody.Companion.serializer(), content);
        } catch (Exception exception) {
          return buildException(response, exception);
        }
        String message = errorResponse.message;
        if (message != null && message.length() != 0) {
          return messageToException(this, errorResponse.message);
        }
        return buildException(response, null);
      }
      return buildException(response, null);
    } catch (Throwable throwable) {
      return buildException(response, throwable);
    }
  }
}
