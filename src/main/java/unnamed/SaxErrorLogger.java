/*
 * Sends each SAX parse problem to XmlParseLog.logger at a level matching its severity, with the
 * exception attached as the cause. Fatal errors are logged and then rethrown, which stops the
 * parse.
 */
package unnamed;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public final class SaxErrorLogger implements ErrorHandler {

    public static void log(LogLevel level, SAXParseException exception) {
        String systemId = exception.getSystemId();
        if (systemId != null) {
            int lastSlash = systemId.lastIndexOf('/');
            if (lastSlash != -1) systemId = systemId.substring(lastSlash + 1);
        }
        String message = new StringBuilder(systemId == null ? "" : systemId)
                .append(':').append(exception.getLineNumber())
                .append(':').append(exception.getColumnNumber())
                .append(':').append(exception.getMessage())
                .toString();

        XmlParseLog.logger.at(level).withCause(exception).log(message);
    }

    @Override
    public final void error(SAXParseException exception) {
        log(LogLevel.ERROR, exception);
    }

    @Override
    public final void fatalError(SAXParseException exception) throws SAXParseException {
        log(LogLevel.FATAL, exception);
        throw exception;
    }

    @Override
    public final void warning(SAXParseException exception) {
        log(LogLevel.WARNING, exception);
    }
}
