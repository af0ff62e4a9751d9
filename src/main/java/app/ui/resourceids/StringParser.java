/*
 * Turns a string into a Result; a failed parse is reported as VKApiExecutionException.
 */
package app.ui.resourceids;

import com.vk.api.sdk.exceptions.VKApiExecutionException;

public interface StringParser<Result> {
    Result parse(String value) throws VKApiExecutionException;
}
