package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.ValuesClause;
import ar.com.weldevio.query.exception.QueryException;
import ar.com.weldevio.query.param.impl.DateValueParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementación de la clausula VALUES. Esta genera la clausula
 * con la SQL para construir una expresión INSERT.
 * 
 *
 */
public class SQLValuesClause implements ValuesClause {
	
	public SQLValuesClause() {
		setValues(new ArrayList<Parameter>());
	}

	/**
	 * @return the values
	 */
	public List<Parameter> getValues() {
		return values;
	}

	/**
	 * @param values the values to set
	 */
	public void setValues(List<Parameter> values) {
		this.values = values;
	}
	
	
	/**
	 * Obtiene la cantidad de valores contenidos en la lista de valores
	 * interna (campo 'values').
	 * 
	 * @return			Tamaño de la lista interna.
	 */
	public int getValuesSize() {
		return getValues().size();
	}
	
	/**
	 * Crea la clausula SQL VALUES. El siguiente ejemplo muestra la estructura
	 * básica.
	 *			<ul>
	 *				<li>RETURN SQL: <b>VALUES</b>
	 *					(value1, value2, value3, ...., valueN)
	 *				</li>
	 *			</ul>
	 * @return 			Clausula SQL que contiene los valores para INSERT.
	 */
	@Override
	public String createClause() {

		StringBuilder strb = new StringBuilder();
		
		// With no values the clause is an empty string, without the VALUES keyword.
		if(getValuesSize() > 0) {
			strb.append(getName());
			// No space is appended after the name because getQueryValues already starts with " (".
			// For 1 and 'x' this gives "VALUES (1, 'x')".
			strb.append(getQueryValues());
		}
		
		return strb.toString();
	}
	
	/**
	 * Crea la sección correspondiente para los valores agregados.
	 * Si no hay valores agregados se retorna una cadena vacia, en caso contrario
	 * se agrupan todos los valores entre paréntesis separados mediante ', '.
	 * 
	 * @return			Porción de clausula VALUES con los valores agregados.
	 */
	protected String getQueryValues() {
		StringBuilder strb = new StringBuilder();
		if(getValuesSize() > 0) {
			strb.append(" (");
			for(int valueIdx = 0; valueIdx < getValuesSize(); valueIdx++) {
				Parameter value = getValues().get(valueIdx);
				strb.append(value.getQuery());
				// ", " follows every value except the last, so the list closes as "...valueN)".
				if(valueIdx < (getValuesSize() - 1)) {
					strb.append(",");
					strb.append(" ");					
				}
			}
			strb.append(")");			
		}
		
		return strb.toString();
	}

	/**
	 * Obtiene el nombre de la clausula.
	 * 
	 * @return			Nombre de la clausula [VALUES]
	 */
	@Override
	public String getName() {
		return "VALUES";
	}
	

	/**
	 * Agrega un Parametro a la lista interna de valores asociados 
	 * con la clausula. El valor es agregado al final de la colección.
	 * 
	 * @param value		Valor (previamente convertido) a agregar a la lista
	 * 					interna.
	 */
	protected void addValue(Parameter value) {
		getValues().add(value);
	}
	
	/**
	 * Agrego un valor a la lista de valores internos de la clausula.
	 * El valor debe estar previamente parseado a su expresión SQL y ser almacenado
	 * como un parametro.
	 * 
	 * @param value		{@link Parameter} con el valor de un dato. SHOULD NOT BE NULL
	 */
	@Override
	public ValuesClause value(Parameter value) {
		addValue(value);
		return this;
	}

	/**
	 * Agrega un parametro asociado a una fecha con el formato por defecto
	 * de {@link DateValueParameter}.
	 * 
	 * @param value		Fecha.
	 * 
	 * @see DateValueParameter
	 */
	@Override
	public ValuesClause valueDate(Date value) {
		return value(new DateValueParameter(value));
	}

	/**
	 * Agrega un valor como parametro considerado como fecha utilizando
	 * un formato determinado para la fecha.
	 * 
	 * @param value		Valor de fecha.
	 * @param format	Formato de fecha a utilizar.
	 * 
	 * @see DateValueParameter
	 */
	@Override
	public ValuesClause valueDate(Date value, String format) {
		// The fixed pattern yyyy/MM/dd HH:mm:ss goes in the position where the string overload
		// passes its source pattern. The format argument is the output pattern.
		return value(new DateValueParameter(value,"yyyy/MM/dd HH:mm:ss",format));
	}

	/**
	 * Agrega un valor como parametro considerado como numerico.
	 * 
	 * @param value		Valor numerico.
	 * 
	 * @see NumberValueParameter
	 */
	@Override
	public ValuesClause valueNumber(Number value) {
		return value(new NumberValueParameter(value));
	}

	/**
	 * Agrega un valor como parametro considerado como cadena.
	 * 
	 * @param value		Valor de cadena.
	 * 
	 * @see StringValueParameter
	 */
	@Override
	public ValuesClause valueString(String value) {
		return value(new StringValueParameter(value));
	}
	
	
	/**
	 * Intenta convertir la cadena como fecha siguiendo la mascara indicada.
	 * Si logra convertir la cadena guarda la fecha ({@link DateValueParameter})
	 * en la lista de valores, en caso contrario arroja una QueryException.
	 * 
	 * @param value			Valor como cadena.
	 * @param sourceFormat	Formato aplicado para conversión.
	 * @param format 		Formato de fecha del parametro.
	 * 
	 * @return			Múltiples valores agregados ({@link ValuesClause})
	 * 
	 * @see ValuesClause
	 * @see DateValueParameter
	 */
	@Override
	public ValuesClause valueDate(String value, String sourceFormat,
			String format) {
		try {
			// A new SimpleDateFormat is created on each call, so no instance of this
			// non-thread-safe class is shared. It parses leniently by default, so out-of-range
			// fields roll over instead of failing. An invalid pattern throws
			// IllegalArgumentException, which is not wrapped.
			DateFormat df = new SimpleDateFormat(sourceFormat);
			// ParseException is thrown only when the beginning of the text cannot be parsed.
			// Trailing text after a valid date is ignored.
			Date vDate = df.parse(value); 
			return value(new DateValueParameter(vDate,sourceFormat,format));
		} catch (ParseException ex) {
			// The message includes both the pattern and the value, and the original ParseException
			// is kept as the cause.
			throw new QueryException(
					new StringBuilder("Error parsing date format/value [")
										.append(sourceFormat)
											.append("/")
												.append(value)
									.append("].").toString(), ex);
		}
		
	}
	

	/**
	 * Agrega múltiples valores considerando cada uno como parametro individual.
	 * Los valores se agregan en el mismo orden en que aparecen en
	 * su lista.
	 * 
	 * @param params	Valores agregados.
	 * 
	 * @return			Clausula con todos los valores agregados.
	 * 
	 * @see ValuesClause
	 */
	@Override
	public ValuesClause values(Parameter... params) {
		
		// A null or empty array adds nothing. Otherwise the values are appended in array order,
		// which fixes their column positions.
		if(params != null && params.length > 0) {
			for (Parameter param: params) {
				value(param);
			}			
			
			return this;
		}
		
		return this;
	}


	private List<Parameter> values;
}
