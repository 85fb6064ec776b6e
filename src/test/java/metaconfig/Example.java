/*
 * Runnable example that builds a configuration holding an sdf extension property and a Main button
 * property. It prints that configuration, then prints a copy in which the first property's
 * extension is changed to def.
 */
package metaconfig;

import aterm.pure.PureFactory;

import metaconfig.types.Configuration;
import metaconfig.types.Properties;

/**
 * The README's example: a caller that builds a configuration, prints it, changes a field and
 * prints the new term.
 */
public class Example
{
  public static void main(String[] args)
  {
    PureFactory pure = new PureFactory();
    Factory factory = new Factory(pure);
    Properties properties = factory.makeProperties()
        .append(factory.makeProperty_Extension("sdf", "sdf"))
        .append(factory.makeProperty_Button("Main", factory.makeButtonDescriptionList().insert(
            factory.makeButtonDescription_Default(factory.makeButtonType_TermEditor(),
                factory.makeButtonArgs_Menu(factory.makeMenuTitles().append("File").append("Save")))),
            pure.parse("do(save)")));
    Configuration configuration = factory.makeConfiguration_List(properties);
    System.out.println(configuration);
    // A list element is replaced by inserting the changed head in front of the tail; the original
    // configuration and properties stay as they were.
    System.out.println(configuration.setList(properties.getTail().insert(properties.getHead().setExtension("def"))));
  }
}
